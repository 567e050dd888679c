// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.events;

import lorlara.tresos.datamodel2.data.DataModel;

/** Tells the studio's views that a model changed without node events; outside the studio there are none. */
public class ModelChangeWithoutEventsNotifier {

  public static final ModelChangeWithoutEventsNotifier INSTANCE = new ModelChangeWithoutEventsNotifier();

  public void notifyUpdate(DataModel model) {
  }
}
