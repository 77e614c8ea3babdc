/*
 * Cascading region chooser. Loading a level fills its list and picks its first entry, which loads
 * the level below, so one provider answer can cascade down to the last level. choose and load call
 * each other, with chosen and levels recording each level's current index and entries, and confirm
 * reads both. setProvider starts the chain at level 0, and confirm needs a select listener to be
 * set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One list per level, side by side. Each level starts on its first entry; choosing entry i asks the
 * provider for the next level with parentId i.
 */
public class RegionPicker extends LinearLayout {
    private final ListView[] lists;
    private final List<List<RegionItem>> levels = new ArrayList<>();
    private final int[] chosen;
    private RegionProvider provider;
    private RegionSelectListener selectListener;

    public RegionPicker(Context context, int levelCount) {
        super(context);
        lists = new ListView[levelCount];
        chosen = new int[levelCount];
        for (int i = 0; i < levelCount; i++) {
            final int level = i;
            // A placeholder so that levels.set works for every level before its data arrives.
            levels.add(null);
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    choose(level, position);
                }
            });
            // Each list is 240 dp tall and gets an equal share of the width.
            addView(lists[i], new LayoutParams(0, (int) (240 * getResources().getDisplayMetrics().density), 1));
        }
    }

    public void setProvider(RegionProvider provider) {
        this.provider = provider;
        load(0, 0);
    }

    public void setSelectListener(RegionSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Hands the chosen entry of each level to the listener; a level without entries gives null.
     */
    public void confirm() {
        ArrayList<RegionItem> regions = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            List<RegionItem> items = levels.get(i);
            // chosen keeps its last index even after a level empties, so the empty check comes
            // first.
            regions.add(items == null || items.isEmpty() ? null : items.get(chosen[i]));
        }
        selectListener.onSelected(regions);
    }

    private void load(final int level, int parentId) {
        provider.provideData(level, parentId, new RegionCallback() {
            @Override
            public void setData(List<RegionItem> data) {
                levels.set(level, data);
                List<String> names = new ArrayList<>();
                if (data != null) {
                    for (RegionItem item : data) {
                        names.add(item.getName());
                    }
                }
                lists[level].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
                if (!names.isEmpty()) {
                    choose(level, 0);
                } else {
                    // With no entries, every lower level is cleared too, so confirm gives null for
                    // those levels as well.
                    for (int next = level + 1; next < lists.length; next++) {
                        levels.set(next, null);
                        lists[next].setAdapter(null);
                    }
                }
            }
        });
    }

    private void choose(int level, int position) {
        chosen[level] = position;
        lists[level].setItemChecked(position, true);
        if (level + 1 < lists.length) {
            // The position is passed as parentId. With three levels, picking index 2 in level 0
            // asks for level 1 under parent 2.
            load(level + 1, position);
        }
    }
}
