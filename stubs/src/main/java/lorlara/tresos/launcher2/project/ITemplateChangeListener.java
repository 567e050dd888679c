// Stand-in for the host studio's interface of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

/**
 * Told by a {@link TresosProjectTemplate} when one of its values changed.
 */
public interface ITemplateChangeListener {

  void templateChanged();
}
