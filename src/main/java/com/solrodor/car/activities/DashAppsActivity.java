/*
 * Lists every activity that answers the launcher intent in a five-column grid, sorted by label,
 * and starts the tapped one in a new task. The list is queried once in onCreate, and the anonymous
 * adapter reads it by position. Apps installed or removed while the screen is open therefore show
 * only after the screen is created again. Implementing NoAppOpenAd keeps the app-open ad from
 * showing when this screen resumes.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.car.R;
import com.solrodor.car.ads.NoAppOpenAd;

import java.util.List;

/** The launchable apps in a grid; a tap opens one. */
public class DashAppsActivity extends BaseActivity implements NoAppOpenAd {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_apps);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());

        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Flags 0 asks for no extra match filtering beyond the main action and launcher category.
        List<ResolveInfo> apps = pm.queryIntentActivities(launcher, 0);
        // Sorts the list in place by each app's label as loaded through the package manager, so
        // the grid follows label order.
        apps.sort(new ResolveInfo.DisplayNameComparator(pm));

        RecyclerView rvApps = findViewById(R.id.rvApps);
        rvApps.setLayoutManager(new GridLayoutManager(this, 5));
        rvApps.setAdapter(new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dash_app, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder h, int position) {
                ResolveInfo app = apps.get(position);
                h.icon.setImageDrawable(app.loadIcon(pm));
                h.name.setText(app.loadLabel(pm));
                // The explicit package and class name start exactly the activity that was
                // resolved, and NEW_TASK opens it in its own task instead of on top of this
                // screen.
                h.itemView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(app.activityInfo.packageName, app.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
            }

            @Override
            public int getItemCount() {
                return apps.size();
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View v) {
            super(v);
            icon = v.findViewById(R.id.ivAppIcon);
            name = v.findViewById(R.id.tvAppName);
        }
    }
}
