/*
 * Displays stored push notifications in a RecyclerView and lets the user open, multi-select,
 * delete or mark them read. onCreate finds the list and empty views, sets up the action bar and
 * list, then loads every stored PushInboxModel into a PushInboxAdapter. Click positions index
 * listOfNotification directly, so that field and the adapter must hold the same rows. Selection
 * state lives in the adapter: a long press starts it, and while it is non-empty taps toggle rows.
 * invalidateOptionsMenu rebuilds the menu so the delete and mark-read actions appear only during
 * selection, and opening an item is left to the abstract onItemClicked.
 */
package com.renvodex.filgoal.ui.activities.pushinbox;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orm.query.Select;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.pushinbox.adapters.DividerItemDecoration;
import com.renvodex.filgoal.ui.activities.pushinbox.adapters.PushInboxAdapter;
import com.renvodex.filgoal.ui.activities.pushinbox.module.PushInboxModel;
import com.renvodex.filgoal.ui.customviews.RecyclerItemClickListener;

import java.util.List;

abstract public class PushInboxActivity extends AppCompatActivity implements RecyclerItemClickListener.OnItemClickListener {

    private RecyclerView pushInboxList;
    private TextView emptyView;
    private PushInboxAdapter pushInboxAdapter;
    /**
     * Rows shown by the adapter; re-read from storage after each bulk delete or mark-read so
     * positions stay aligned with the adapter's list.
     */
    private List<PushInboxModel> listOfNotification;

    /**
     * Shows the list when the adapter has at least one row, otherwise the empty message; called
     * after loading and after deletion.
     */
    private void checkAndSetEmptyView() {
        if (pushInboxAdapter.getItemCount() > 0) {
            pushInboxList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            pushInboxList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        try {
            listOfNotification = Select.from(PushInboxModel.class).list();
            pushInboxAdapter = new PushInboxAdapter(listOfNotification, this);
            pushInboxList.setAdapter(pushInboxAdapter);
            checkAndSetEmptyView();
        } catch (Throwable e) {
            pushInboxList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        pushInboxList.setLayoutManager(manager);
        pushInboxList.setHasFixedSize(true);
        // This activity is both context and listener, so onItemClick and onItemLongPress below
        // receive the row events.
        pushInboxList.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this);
        pushInboxList.addItemDecoration(mDividerItemDecoration);
    }

    /**
     * True only when position indexes a non-null entry; an out-of-range index throws inside get
     * and is caught as false, e.g. position 5 in a 3-item list.
     */
    private boolean isValidObject(int position) {
        try {
            if (listOfNotification != null && listOfNotification.size() > 0 && listOfNotification.get(position) != null)
                return true;
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    private void notifyNotificationList(int pos) {
        if (pushInboxAdapter != null) {
            pushInboxAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Deletes each stored row whose index is flagged in the adapter's selection, then reloads all
     * rows from storage so removed entries disappear from the screen.
     */
    public void deleteSelected() {
        if (listOfNotification != null && pushInboxAdapter != null && pushInboxAdapter.isItemsSelected()) {
            SparseBooleanArray selected = pushInboxAdapter.getSelectedIds();
            int inputArraySize = listOfNotification.size();
            for (int i = 0; i < inputArraySize; i++) {
                if (selected.get(i)) {
                    PushInboxModel pushInboxModel = listOfNotification.get(i);
                    if (pushInboxModel != null && pushInboxModel.delete()) {

                        // A deleted index is cleared from the shared selection array; an index
                        // whose delete returns false stays selected.
                        selected.delete(i);
                    }
                }
            }

            // Reloading comes after the loop because deleting stored rows does not change
            // listOfNotification, so every index i stays valid while iterating.
            try {
                listOfNotification = Select.from(PushInboxModel.class).list();
                pushInboxAdapter.reload(listOfNotification);
                checkAndSetEmptyView();
            } catch (Throwable ignored) {
            }
        }
    }


    protected void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            // Show the Up button in the action bar.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME |
                    ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.PIM_read_later_notification_title);
        }
    }

    abstract public void onItemClicked(int type, int item_id);

    /**
     * Same selection walk as deleteSelected, calling markNotificationAsRead on each selected row
     * and then reloading the stored rows into the adapter.
     */
    public void markSelectedAsRead() {
        if (listOfNotification != null && pushInboxAdapter != null && pushInboxAdapter.isItemsSelected()) {
            SparseBooleanArray selected = pushInboxAdapter.getSelectedIds();
            int inputArraySize = listOfNotification.size();
            for (int i = 0; i < inputArraySize; i++) {
                if (selected.get(i)) {
                    PushInboxModel pushInboxArticleModel = listOfNotification.get(i);
                    if (pushInboxArticleModel != null && pushInboxArticleModel.markNotificationAsRead()) {
                        selected.delete(i);
                    }
                }
            }
            try {
                listOfNotification = Select.from(PushInboxModel.class).list();
                pushInboxAdapter.reload(listOfNotification);
            } catch (Throwable ignored) {
            }

        }
    }

    @Override
    public void onBackPressed() {
        // While items are selected, Back clears the selection and rebuilds the menu instead of
        // leaving the screen.
        if (pushInboxAdapter != null && pushInboxAdapter.isItemsSelected()) {
            pushInboxAdapter.unSelectAllItems();
            invalidateOptionsMenu();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_inbox_activity);
        pushInboxList = (RecyclerView) findViewById(R.id.pushInboxList);
        emptyView = (TextView) findViewById(R.id.emptyList);
        // The views must be found first, because setupActionBar is followed by initViews and
        // initAdapter, which both dereference pushInboxList, and initAdapter also uses emptyView.
        setupActionBar();
        initViews();
        initAdapter();

    }

    /**
     * Initialize the contents of the Activity's standard options menu.
     * The selection menu is only shown while items are selected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after every invalidateOptionsMenu call, so the menu follows selection
        // changes.
        if (pushInboxAdapter != null && pushInboxAdapter.isItemsSelected()) {
            MenuInflater inflater2 = getMenuInflater();
            inflater2.inflate(R.menu.menu_push_inbox_activtiy, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onItemClick(View view, int position) {

        if (isValidObject(position)) {
            // In selection mode a tap toggles the row instead of opening it.
            if (pushInboxAdapter != null && pushInboxAdapter.isItemsSelected()) {
                pushInboxAdapter.toggleSelection(position);
            } else {
                final PushInboxModel pushInboxArticleModel = listOfNotification.get(position);
                // Only rows with a positive id and type are opened; the row is marked read and
                // redrawn first, so its background shows it as read before the subclass navigates.
                if (pushInboxArticleModel.getItem_id() > 0 && pushInboxArticleModel.getItem_type() > 0) {
                    pushInboxArticleModel.markNotificationAsRead();
                    notifyNotificationList(position);
                    onItemClicked(pushInboxArticleModel.getItem_type(), pushInboxArticleModel.getItem_id());
                }
            }
        }
    }

    @Override
    public void onItemLongPress(View view, int position) {
        if (isValidObject(position)) {
            if (pushInboxAdapter != null) {

                // A long press during selection restarts it with just this row; e.g. with rows 0
                // and 2 selected, long-pressing row 4 leaves only row 4 selected.
                if (pushInboxAdapter.isItemsSelected()) {
                    pushInboxAdapter.unSelectAllItems();
                    pushInboxAdapter.toggleSelection(position);
                } else {
                    pushInboxAdapter.toggleSelection(position);
                }
                invalidateOptionsMenu();
            }

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // After each bulk action the menu is rebuilt so it matches whatever selection remains.
            case R.id.action_delete:
                deleteSelected();
                invalidateOptionsMenu();
                return true;
            case R.id.action_mark_read:
                markSelectedAsRead();
                invalidateOptionsMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
