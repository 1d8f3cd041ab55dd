/*
 * Replacement for FirebaseUI Database (its AAR needs the Firebase Realtime Database, which is not served):
 * the recycler adapter shows what the query's path holds and follows its changes.
 */
package com.firebase.ui.database;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * On start and each reported change, reparses every child of the query and redraws the whole list,
 * unlike FirebaseUI, which reports single item inserts, changes, removals and moves.
 */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirebaseRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();
    private final Runnable reload = this::reload;
    private boolean listening;

    public FirebaseRecyclerAdapter(@NonNull FirebaseRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (listening) return;
        listening = true;
        options.query.addListener(reload);
        reload();
    }

    public void stopListening() {
        listening = false;
        options.query.removeListener(reload);
        items.clear();
        notifyDataSetChanged();
    }

    private void reload() {
        if (!listening) return;
        List<T> parsed = new ArrayList<>();
        for (DataSnapshot snapshot : options.query.getChildren()) {
            parsed.add(options.parser.parseSnapshot(snapshot));
        }
        items.clear();
        items.addAll(parsed);
        notifyDataSetChanged();
    }

    @NonNull
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);
}
