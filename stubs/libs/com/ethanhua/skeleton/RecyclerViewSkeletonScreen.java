// Stand-in for the Skeleton library (com.ethanhua.skeleton): draws no placeholder rows; show() and hide() both leave the list on its real adapter.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        this.recyclerView = builder.recyclerView;
        this.actualAdapter = builder.actualAdapter;
    }

    @Override
    public void show() {
        // The library shows placeholder rows here; this stub keeps the real adapter.
        showActualAdapter();
    }

    @Override
    public void hide() {
        showActualAdapter();
    }

    private void showActualAdapter() {
        if (recyclerView.getAdapter() != actualAdapter) {
            recyclerView.setAdapter(actualAdapter);
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.actualAdapter = recyclerView.getAdapter();
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        /** placeholder row layout: not drawn by this stand-in */
        public Builder load(int skeletonLayoutResID) {
            return this;
        }

        /** placeholder row count: not drawn by this stand-in */
        public Builder count(int itemCount) {
            return this;
        }

        /** shimmer animation: not drawn by this stand-in */
        public Builder frozen(boolean frozen) {
            return this;
        }

        /** shimmer colour: not drawn by this stand-in */
        public Builder color(int shimmerColor) {
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
