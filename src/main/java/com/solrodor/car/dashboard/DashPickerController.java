/*
 * Turns a vertical RecyclerView into a snapping list of every DashStyle value, with an optional
 * column of indicator dots. The constructor wires a LinearLayoutManager, a LinearSnapHelper, the
 * adapter and a scroll listener, then waits until rows are laid out before padding and positioning
 * the list. Every change of selection goes through select, which stores the style, rebinds only
 * the selection look of each row, refreshes the dots and notifies the listener. Both taps and the
 * end of a scroll lead there. Adapter positions equal DashStyle ordinals, so values()[position]
 * and ordinal() convert between them throughout.
 */
package com.solrodor.car.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.solrodor.car.R;
import com.solrodor.car.views.DashPreviewView;

import java.util.List;

/**
 * Powers the Dashboard-style picker.
 *
 * <p>Provides:
 * <ul>
 *   <li>Vertical scroll-snap behaviour &mdash; the centred item is always
 *       the "selected" one.</li>
 *   <li>Depth-of-field effect: items closer to centre are bigger and crisper,
 *       items near the edges scale down and fade out.</li>
 *   <li>Dots showing which style is active.</li>
 *   <li>Persists the picked style in {@code app_settings}.</li>
 * </ul>
 */
public final class DashPickerController {

    /**
     * Called after a new style is selected and stored; it is not called for the style loaded
     * during construction.
     */
    public interface Listener {
        void onStyleSelected(DashStyle style);
    }

    private final RecyclerView recyclerView;
    private final LinearLayout dots;
    private final LinearLayoutManager layoutManager;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final Adapter adapter = new Adapter();
    private final Listener listener;

    /**
     * Starts as the stored style and is changed only in select; bindSelection, updateDots and the
     * first scroll read it.
     */
    private DashStyle selected;

    /**
     * The picker is fully wired during construction. Listener and dots container may be null,
     * since select and the dot methods check for null.
     */
    public static DashPickerController attach(RecyclerView rv, LinearLayout dotsContainer,
                                              Listener listener) {
        return new DashPickerController(rv, dotsContainer, listener);
    }

    private DashPickerController(RecyclerView rv, LinearLayout dotsContainer, Listener listener) {
        this.recyclerView = rv;
        this.dots = dotsContainer;
        this.listener = listener;
        this.selected = DashStyle.getSelected(rv.getContext());

        layoutManager = new LinearLayoutManager(rv.getContext(), RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // Without padding clipping turned off, rows drawn in the centring padding added later
        // would be cut off, so the first and last rows could not be shown centred.
        rv.setClipToPadding(false);
        rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        snapHelper.attachToRecyclerView(rv);

        // After the first layout pass, give the list enough vertical padding
        // so the first / last items can also be snapped to the centre.
        rv.post(new Runnable() {
            @Override public void run() {
                // Row height is unknown until the list has a height and a child, so the check
                // retries about once per frame.
                if (rv.getHeight() == 0 || rv.getChildCount() == 0) {
                    rv.postDelayed(this, 16);
                    return;
                }
                // Half the spare height centres one row: a 600 px list with 200 px rows gets 200
                // px top and bottom padding. The first child's height stands in for every row, and
                // the max clamps rows taller than the list to zero padding.
                int pad = Math.max(0, (rv.getHeight() - rv.getChildAt(0).getHeight()) / 2);
                rv.setPadding(rv.getPaddingLeft(), pad, rv.getPaddingRight(), pad);
                // Offset 0 from the padded top puts the stored style in the centre, where the snap
                // helper would also settle.
                layoutManager.scrollToPositionWithOffset(selected.ordinal(), 0);
                // Posted so scale and alpha are computed after the layout caused by the new
                // padding and scroll.
                rv.post(DashPickerController.this::applyDepthEffect);
            }
        });

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyDepthEffect();
            }

            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                                       int newState) {
                // Selection changes only once scrolling stops, using the view the snap helper
                // treats as centred; positions passed mid-scroll are never stored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    if (snap != null) {
                        int pos = layoutManager.getPosition(snap);
                        select(DashStyle.values()[pos]);
                    }
                }
            }
        });

        buildDots();
    }

    public DashStyle getSelected() { return selected; }

    // ----- Internals -------------------------------------------------------

    private void select(DashStyle s) {
        // Repeating the current style skips the preference write, the rebind and the callback.
        if (s == selected) return;
        selected = s;
        DashStyle.setSelected(recyclerView.getContext(), s);
        // The non-empty payload sends rows to the three-argument onBindViewHolder, which redoes
        // only bindSelection.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "selection");
        updateDots();
        if (listener != null) listener.onStyleSelected(s);
    }

    private void smoothScrollTo(DashStyle s) {
        View snap = snapHelper.findSnapView(layoutManager);
        if (snap == null) return;
        int currentPos = layoutManager.getPosition(snap);
        // Scrolls by whole rows from the centred one: going from position 1 to 4 with 180 px rows
        // scrolls 540 px down, and a negative delta scrolls up.
        int delta = s.ordinal() - currentPos;
        int targetY = snap.getHeight() * delta;
        recyclerView.smoothScrollBy(0, targetY);
    }

    /**
     * Walks visible children and applies a scale + alpha falloff based on
     * their distance from the recycler's vertical centre.
     */
    private void applyDepthEffect() {
        float centre = recyclerView.getHeight() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float midY = (child.getTop() + child.getBottom()) / 2f;
            float dist = Math.abs(centre - midY);
            // Distance is measured in row heights and capped at 1. A height under 1 px counts as
            // 1, which avoids dividing by zero. A row half a height from centre gets scale 0.93
            // and alpha 0.75; at one row or more it gets scale 0.86 and alpha 0.5.
            float norm = Math.min(1f, dist / Math.max(1f, child.getHeight()));
            float scale = 1f - 0.14f * norm;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - 0.5f * norm);
        }
    }

    private void buildDots() {
        if (dots == null) return;
        dots.removeAllViews();
        // 4 dp in pixels, used as the gap above and below each dot.
        int pad = (int) (4 * recyclerView.getResources().getDisplayMetrics().density);
        // One dot per style in ordinal order, so dot i matches adapter position i; updateDots sets
        // the images.
        for (int i = 0; i < DashStyle.values().length; i++) {
            ImageView dot = new ImageView(recyclerView.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, pad, 0, pad);
            dots.addView(dot, lp);
        }
        updateDots();
    }

    private void updateDots() {
        if (dots == null) return;
        for (int i = 0; i < dots.getChildCount(); i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            dot.setImageResource(i == selected.ordinal()
                    ? R.drawable.bg_vdot_active
                    : R.drawable.bg_vdot);
        }
    }

    // ----- RecyclerView adapter --------------------------------------------

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dash_style, parent, false);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            DashStyle s = DashStyle.values()[position];
            h.preview.setStyle(s);
            h.name.setText(s.nameRes);
            h.desc.setText(s.descRes);
            bindSelection(h, s);

            // A tap selects at once and then scrolls the card to the centre; the idle callback
            // that follows finds the same style and does nothing.
            h.card.setOnClickListener(v -> {
                select(s);
                smoothScrollTo(s);
            });
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position, @NonNull List<Object> payloads) {
            // An empty payload list means a full bind; any payload only refreshes the selection
            // look.
            if (payloads.isEmpty()) {
                onBindViewHolder(h, position);
            } else {
                bindSelection(h, DashStyle.values()[position]);
            }
        }

        private void bindSelection(Holder h, DashStyle s) {
            boolean isSelected = (s == selected);
            float dp = h.card.getResources().getDisplayMetrics().density;
            // A selected card gets a 3 dp primary stroke, 10 dp elevation and a visible check.
            // Other cards get a 1 dp divider stroke, no elevation and an INVISIBLE check that
            // still keeps its layout space.
            h.card.setStrokeWidth((int) (dp * (isSelected ? 3 : 1)));
            h.card.setStrokeColor(h.card.getContext().getColor(
                    isSelected ? R.color.primary : R.color.divider));
            h.card.setCardElevation(isSelected ? 10f * dp : 0f);
            h.check.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * One row per enum constant, so adding a DashStyle adds both a row and a dot.
         */
        @Override public int getItemCount() { return DashStyle.values().length; }
    }

    /**
     * Holds the row's child views, looked up by id once when each row is inflated.
     */
    private static final class Holder extends RecyclerView.ViewHolder {
        final MaterialCardView card;
        final DashPreviewView preview;
        final TextView name;
        final TextView desc;
        final ImageView check;

        Holder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card);
            preview = itemView.findViewById(R.id.preview);
            name = itemView.findViewById(R.id.tvName);
            desc = itemView.findViewById(R.id.tvDesc);
            check = itemView.findViewById(R.id.ivCheck);
        }
    }
}
