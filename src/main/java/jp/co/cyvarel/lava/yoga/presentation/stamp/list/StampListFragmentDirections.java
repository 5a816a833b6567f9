/*
 * Builds the navigation request that moves from the stamp list to the stamp detail screen,
 * carrying one required StampRallyKbn argument. A caller gets an ActionToStampDetail from the
 * static factory and may replace the argument with setStampType. The navigation framework then
 * reads getActionId to find the destination and getArguments to fill its Bundle. The argument
 * lives in a map under the key "stampType", which the getter, equals, hashCode and toString all
 * read.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn;

public class StampListFragmentDirections {
  private StampListFragmentDirections() {
  }

  @NonNull
  public static ActionToStampDetail actionToStampDetail(@NonNull StampRallyKbn stampType) {
    return new ActionToStampDetail(stampType);
  }

  public static class ActionToStampDetail implements NavDirections {
    /**
     * The key "stampType" must match the argument name the destination reads from its Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToStampDetail(@NonNull StampRallyKbn stampType) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected here explicitly.
      if (stampType == null) {
        throw new IllegalArgumentException("Argument \"stampType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampType", stampType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToStampDetail setStampType(@NonNull StampRallyKbn stampType) {
      if (stampType == null) {
        throw new IllegalArgumentException("Argument \"stampType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stampType", stampType);
      // Returns the same instance so setter calls can be chained.
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_stamp_detail;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("stampType")) {
        StampRallyKbn stampType = (StampRallyKbn) arguments.get("stampType");
        // The storage form depends on which interface the class implements: Parcelable is tried
        // first, then Serializable. A class with neither throws. A null value takes the Parcelable
        // branch, so the key is still written.
        if (Parcelable.class.isAssignableFrom(StampRallyKbn.class) || stampType == null) {
          __outBundle.putParcelable("stampType", (Parcelable) Parcelable.class.cast(stampType));
        } else if (Serializable.class.isAssignableFrom(StampRallyKbn.class)) {
          __outBundle.putSerializable("stampType", (Serializable) Serializable.class.cast(stampType));
        } else {
          throw new UnsupportedOperationException(StampRallyKbn.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StampRallyKbn getStampType() {
      // The constructor always stores this key, so this returns the latest value from the
      // constructor or setStampType.
      return (StampRallyKbn) arguments.get("stampType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToStampDetail that = (ActionToStampDetail) object;
      if (arguments.containsKey("stampType") != that.arguments.containsKey("stampType")) {
        return false;
      }
      // Two actions are equal only when their stamp types are equal and their action ids match.
      if (getStampType() != null ? !getStampType().equals(that.getStampType()) : that.getStampType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the same two fields that equals compares, so equal actions get equal hash codes.
      result = 31 * result + (getStampType() != null ? getStampType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToStampDetail(actionId=" + getActionId() + "){"
          + "stampType=" + getStampType()
          + "}";
    }
  }
}
