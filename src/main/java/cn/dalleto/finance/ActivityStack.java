package cn.dalleto.finance;

import android.app.Activity;

import cn.dalleto.finance.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps track of the running activities in the order they were resumed.
 */
public class ActivityStack {

  private static ActivityStack instance = new ActivityStack();

  public static ActivityStack getInstance() {
    return instance;
  }

  /**
   * Map which stores the named activities. Weak references are used so that the activities are not
   * kept alive by this map.
   */
  private final Map<String, WeakReference<Activity>> namedActivities = new HashMap<String, WeakReference<Activity>>();

  /** Stack which stores the activities in the initial creation order
   */
  private final List<WeakReference<Activity>> activityStack = Collections.synchronizedList(new ArrayList<WeakReference<Activity>>());

  private WeakReference<Activity> currentActivity;

  private ActivityStack() {
  }

  /**
   * Remove all entries that contain activity or point to released instances
   * @param activity the other activity to compare with
   * @param entries list of entries to check
   */
  private void purgeEntries(Activity activity, List<WeakReference<Activity>> entries) {
    // Indexes are collected first because removing during the for-each loop would throw
    // ConcurrentModificationException.
    List<Integer> deletedEntries = new ArrayList<Integer>();

    int idx = 0;

    for (WeakReference<Activity> entry : entries) {
      // Only the first entry matching the activity is removed; cleared entries after that match
      // are kept until a later purge.
      if(entry.get() != null && entry.get() == activity) {
        // add this element to list and break
        deletedEntries.add(idx);
        break;
      } else if(entry.get() == null) {
        // collect all elements pointing to released activities
        deletedEntries.add(idx);
      }

      idx++;
    }

    // remove the entries at given indexes, from the last one so the earlier indexes stay valid
    for (int k = deletedEntries.size() - 1; k >= 0; k--) {
      entries.remove(deletedEntries.get(k).intValue());
    }
  }

  /**
   * Falls back to class name plus hash code when the activity has no instance key, e.g. it is not
   * a BaseActivity or the key is not yet generated.
   */
  private String keyOf(Activity activity) {
    String key = null;
    if (activity instanceof BaseActivity) {
      key = ((BaseActivity) activity).getInstanceKey();
    }
    if(key == null) {
      return activity.getClass().getSimpleName() + activity.hashCode();
    }
    return key;
  }

  /**
   * Add activity to collection of activities.
   * If an activity with the same key is already known, its old entry is removed before it is added again.
   * @param activity the started activity.
   */
  public void pushActivity(Activity activity) {
    // The current activity is always updated, even when the stack itself is left unchanged.
    currentActivity = new WeakReference<Activity>(activity);

    String key = keyOf(activity);

    // A known key means this activity was pushed before, for example when it is resumed again.
    if(namedActivities.containsKey(key)) {
      // if the entry is identical to the last on the stack, skip this addition, otherwise stack will contain duplicates
      WeakReference<Activity> stateEntry = activityStack.get(activityStack.size() - 1);
      // Re-adding moves the activity to the top: its old entry is purged first so it appears only
      // once.
      if(stateEntry.get() == null || stateEntry.get() != activity) {
        purgeEntries(activity, activityStack);
        activityStack.add(new WeakReference<Activity>(activity));
      }
    } else {
      WeakReference<Activity> activityReference = new WeakReference<Activity>(activity);
      activityStack.add(activityReference);
      namedActivities.put(key, activityReference);
    }
  }

  public boolean isOpen(Class<? extends Activity> activityClass) {
    // Entries whose activity was already collected are skipped, so a class only counts as open
    // while an instance is alive.
    if (activityStack != null && activityStack.size() > 0) {
      for (WeakReference<Activity> entry : activityStack) {
        Activity activity = entry.get();
        if (activity != null) {
          if (activity.getClass() == activityClass) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Finishes all active activities.
   */
  public void finishAll() {
    // Iterating a synchronized list is not itself locked, so concurrent pushes during this loop
    // can throw.
    for (WeakReference<Activity> entry : activityStack) {
      Activity activity = entry.get();
      if(activity != null && !activity.isFinishing()) {
        activity.finish();
      }
    }
  }

  /**
   * Removes the given activity from the activity collections.
   * @param activity to remove.
   */
  public void removeActivity(Activity activity) {
    // remove elements with the given value
    purgeEntries(activity, activityStack);

    // The key must be computed the same way as in pushActivity, or the named entry stays behind.
    namedActivities.remove(keyOf(activity));
  }

  public Activity getCurrentActivity(){
    return currentActivity == null ? null : currentActivity.get();
  }

}
