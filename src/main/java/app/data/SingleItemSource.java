/*
 * On each subscription, emits one list holding a single LabelItem built from the stored label,
 * count and code, then completes.
 */
package app.data;

import java.util.ArrayList;

import app.items.LabelItem;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SingleItemSource implements ObservableOnSubscribe {
  public final int count;
  public final String label;
  public final String code;

  public SingleItemSource(final String label, final int count, final String code) {
    this.label=label;
    this.count=count;
    this.code=code;
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    // A new list is made on every subscription, so separate subscribers never share one list.
    ArrayList items = new ArrayList<>(0);
    items.add(new LabelItem(label, count, code));
    ObservableEmitter resultEmitter = emitter;
    resultEmitter.onNext(items);
    resultEmitter.onComplete();
  }
}
