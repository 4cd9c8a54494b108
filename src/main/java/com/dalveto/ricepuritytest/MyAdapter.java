/*
 * Adapts an array of question strings to RecyclerView rows, each a CheckedTextView that the user
 * toggles by tapping. Per-row checked flags live in a boolean array parallel to the dataset, so
 * recycled views are restored on bind. A running count of checked rows is kept for the hosting
 * activity to read through getCount.
 */
package com.dalveto.ricepuritytest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

    private String[] mDataset;
    /**
     * Parallel to mDataset: checked[i] records whether row i is ticked, whichever view currently
     * shows it.
     */
    private boolean[] checked;
    /**
     * Equals the number of true entries in checked, and is adjusted by one on each toggle rather
     * than recounted.
     */
    private int count;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CheckedTextView checkedTextView;
        public MyViewHolder(CheckedTextView ctv) {
            super(ctv);
            checkedTextView = ctv;
        }
    }

    public MyAdapter(String[] myDataset){
        mDataset = myDataset;
        checked = new boolean[mDataset.length];
        Arrays.fill(checked, Boolean.FALSE);
        count = 0;
    }

    public int getCount(){
        return count;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view, parent, false);
        return new MyViewHolder(ctv);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position){
        CheckedTextView textView = holder.checkedTextView;
        // Rows are numbered from 1, so position 0 shows as "1. " followed by its question.
        textView.setText((position + 1) + ". " + mDataset[position]);
        // A recycled view may still carry another row's tick, so the stored flag is reapplied on
        // every bind.
        setCheck(textView, checked[position]);



        holder.checkedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckedTextView c = holder.checkedTextView;
                // The toggle reads the view's own state, which matches checked[position] because
                // bind just set it. The flag and count change together, so count stays equal to
                // the number of ticked rows.
                if (c.isChecked()) { //checked to unchecked
                    c.setChecked(false);
                    c.setCheckMarkDrawable(null);
                    checked[position] = false;
                    count--;
                }
                else { //unchecked to checked
                    c.setChecked(true);
                    c.setCheckMarkDrawable(R.drawable.check);
                    checked[position] = true;
                    count++;
                }

            }
        });
    }

    private void setCheck(CheckedTextView c, boolean b){
        if (!b){
            c.setChecked(false);
            c.setCheckMarkDrawable(null);
        }
        else {
            c.setChecked(true);
            c.setCheckMarkDrawable(R.drawable.check);
        }
    }



    @Override
    public int getItemCount(){
        return mDataset.length;
    }


}
