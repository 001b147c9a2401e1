/*
 * Shows a fixed array of log rows as a list that mixes section headers and log entries. Each
 * LogRow carries its own view type, 0 for headers and 1 for entries. onCreateViewHolder inflates
 * log_header_item or log_item to match and checks that the required child views exist, and
 * onBindViewHolder chooses what to fill by the holder's class. Tapping an entry row goes through a
 * click listener built from the row and the LogSelectedListener given at construction.
 */
package logs;

import app.support.ViewTextSetter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.content.free.CardKind;
import app.music.catalog.MultiClickListener;
import app.viewbinding.EmptyCardBinding;
import app.viewbinding.FiveViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.R;

public final class LogsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LogSelectedListener listener;

    /**
     * Must not be null: getItemCount reads its length, and positions index it directly.
     */
    public LogRow[] items;

    /**
     * The selection listener is typed as LogsScreenPresenter here but is stored only as the
     * LogSelectedListener interface.
     */
    public LogsAdapter(LogRow[] items, LogsScreenPresenter logSelectedListener) {
        super();
        Intrinsics.checkNotNullParameter(logSelectedListener, "logSelectedListener");
        this.items = items;
        this.listener = logSelectedListener;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final int getItemViewType(int i) {
        // Reads the type from the row itself, so headers and entries can sit at any positions in
        // the array.
        return items[i].viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogRow item = items[position];
        
        // Branching on the holder's class instead of the view type works because
        // onCreateViewHolder pairs view type 0 with LogHeaderViewHolder and every other type with
        // LogItemViewHolder.
        if (holder instanceof LogHeaderViewHolder) {
            LogHeaderViewHolder headerViewHolder = (LogHeaderViewHolder) holder;
            Intrinsics.checkNotNullParameter(item, "item");
            ((TextView) headerViewHolder.binding.secondaryView).setText(item.headerTitle);
            
        } else if (holder instanceof LogItemViewHolder) {
            LogItemViewHolder itemViewHolder = (LogItemViewHolder) holder;
            LogSelectedListener listener = this.listener;
            Intrinsics.checkNotNullParameter(item, "item");
            String imageUrl = item.imageUrl;
            ViewTextSetter.loadImage((ShapeableImageView) itemViewHolder.itemView.findViewById(R.id.programThumb), imageUrl, R.drawable.gradient_start, true, null);
            TextView subtitle = (TextView) itemViewHolder.binding.quaternaryView;
            subtitle.setText(item.subtitle);
            // 0 is View.VISIBLE and 8 is View.GONE, so a row without a subtitle frees the
            // subtitle's space instead of leaving a blank gap.
            subtitle.setVisibility(item.subtitle != null ? 0 : 8);
            ((TextView) itemViewHolder.binding.secondaryView).setText(item.title);
            ((TextView) itemViewHolder.binding.tertiaryView).setText(item.duration);
            ((ConstraintLayout) itemViewHolder.binding.primaryView).setOnClickListener(new MultiClickListener(
                9,
                item,
                listener
            ));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parentView,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parentView, "parent");
        View rootView;
        TextView titleView;
        ShapeableImageView imageView;
        int viewId;
        // Any value other than 0 is treated as an entry row; 0 gets the header layout.
        if (viewType != 0) {
            // Inflated with attachToRoot false, since RecyclerView attaches item views itself.
            rootView = LayoutInflater.from(parentView.getContext()).inflate(
                    R.layout.log_item,
                    parentView,
                    false
            );
            // viewId is moved forward before each lookup so that, if a lookup fails, the exception
            // below names the first missing view; for example, a layout without practiceLogTitle
            // passes the date and duration checks and then reports practiceLogTitle.
            viewId = R.id.practiceLogDate;
            TextView dateView = (TextView) ViewBindings.findChildViewById(
                rootView,
                R.id.practiceLogDate
            );
            if (dateView != null) {
                viewId = R.id.practiceLogDuration;
                TextView durationView = (TextView) ViewBindings.findChildViewById(
                    rootView,
                    R.id.practiceLogDuration
                );
                if (durationView != null) {
                    viewId = R.id.practiceLogTitle;
                    TextView logTitleView = (TextView) ViewBindings.findChildViewById(
                        rootView,
                        R.id.practiceLogTitle
                    );
                    if (logTitleView != null) {
                        viewId = R.id.programThumb;
                        imageView = (ShapeableImageView) ViewBindings.findChildViewById(
                            rootView,
                            R.id.programThumb
                        );
                        if (imageView != null) {
                            // The inflated root is assumed to be a ConstraintLayout; a root of any
                            // other type throws ClassCastException here.
                            ConstraintLayout layout = (ConstraintLayout) rootView;
                            FiveViewBinding binding = new FiveViewBinding(
                                layout,
                                dateView,
                                durationView,
                                logTitleView,
                                imageView,
                                2
                            );
                            return new LogItemViewHolder(binding);
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null.
            String resourceName = rootView.getResources().getResourceName(
                    viewId
            );
            throw new NullPointerException("Missing required view with ID: ".concat(
                    resourceName
            ));
        } else {
            View rootView2 = LayoutInflater.from(parentView.getContext()).inflate(
                    R.layout.log_header_item,
                    parentView,
                    false
            );
            titleView = (TextView) ViewBindings.findChildViewById(
                    rootView2,
                    R.id.logItemHeaderTitle
            );
            // The header needs only its title view; without it, the same kind of exception names
            // logItemHeaderTitle.
            if (titleView != null) {
                return new LogHeaderViewHolder(new EmptyCardBinding(
                        (ConstraintLayout) rootView2,
                        titleView,
                        3
                ));
            } else {
                String resourceName = rootView2.getResources()
                        .getResourceName(R.id.logItemHeaderTitle);
                throw new NullPointerException("Missing required view with ID: ".concat(
                        resourceName
                ));
            }
        }
    }

    /**
     * Immutable row model; the constructor that built it fixes viewType and decides which fields
     * are set.
     */
    public static final class LogRow {

        public final String logId;

        public final String imageUrl;

        public final String title;

        public final String subtitle;

        public final String duration;

        public final String headerTitle;

        public final int viewType;

        /**
         * Null on header rows, like logId; entry rows carry both values, and LogSelectedListener
         * takes those same two values.
         */
        public final CardKind logsType;

        /** Header row. */
        public LogRow(String headerTitle) {
            // Every field except headerTitle is null, and viewType 0 makes getItemViewType ask for
            // the header layout.
            this.logId = null;
            this.imageUrl = null;
            this.title = null;
            this.subtitle = null;
            this.duration = null;
            this.headerTitle = headerTitle;
            this.viewType = 0;
            this.logsType = null;
        }

        /** Log entry row. */
        public LogRow(
                String logId,
                String imageUrl,
                String title,
                String subtitle,
                String duration,
                CardKind logsType
        ) {
            this.logId = logId;
            this.imageUrl = imageUrl;
            this.title = title;
            this.subtitle = subtitle;
            this.duration = duration;
            this.headerTitle = null;
            // Any non-zero type selects log_item in onCreateViewHolder; 1 is the only such value
            // set here.
            this.viewType = 1;
            this.logsType = logsType;
        }
    }

    /**
     * Receives the id and the kind of a tapped log entry.
     */
    public interface LogSelectedListener {

        void onLogSelected(
                String logId,
                CardKind logsType
        );
    }
}
