// Stand-in for the host studio's interface of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

import lorlara.tresos.lib2.util.InvalidOperationException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Adds a model to a {@link TresosProject}; the project calls it at each step of its life cycle.
 */
public interface IModelExtender {

  void init(TresosProject project, IProgressMonitor monitor) throws InvalidOperationException;

  void create(TresosProjectTemplate template, IProgressMonitor monitor) throws InvalidOperationException;

  void open(IProgressMonitor monitor) throws InvalidOperationException;

  void load(IProgressMonitor monitor) throws InvalidOperationException;

  /**
   * @return whether the model was saved
   */
  boolean save(IProgressMonitor monitor) throws InvalidOperationException;

  void unload(IProgressMonitor monitor) throws InvalidOperationException;

  void close(IProgressMonitor monitor) throws InvalidOperationException;

  void shutdown(IProgressMonitor monitor) throws InvalidOperationException;

  void preDelete(IProgressMonitor monitor) throws InvalidOperationException;

  void delete(IProgressMonitor monitor) throws InvalidOperationException;
}
