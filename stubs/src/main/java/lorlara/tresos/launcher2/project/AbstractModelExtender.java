// Stand-in for the host studio's class of this name, holding only what this plug-in calls.
package lorlara.tresos.launcher2.project;

import lorlara.tresos.lib2.util.InvalidOperationException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Base of model extenders: each life-cycle step records the state it leaves the extender in.
 * Subclasses do their work and then call the step of this class.
 */
public abstract class AbstractModelExtender implements IModelExtender {

  /** Not initialised yet, or shut down or deleted. */
  public static final int STATE_NONE = 0;

  /** Initialised, or closed again. */
  public static final int STATE_CLOSED = 1;

  /** Created or opened, model not loaded. */
  public static final int STATE_OPEN = 2;

  /** Model loaded. */
  public static final int STATE_LOADED = 3;

  private int state = STATE_NONE;

  public int getState() {
    return state;
  }

  @Override
  public void init(TresosProject project, IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_CLOSED;
  }

  @Override
  public void create(TresosProjectTemplate template, IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_OPEN;
  }

  @Override
  public void open(IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_OPEN;
  }

  @Override
  public void load(IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_LOADED;
  }

  @Override
  public void unload(IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_OPEN;
  }

  @Override
  public void close(IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_CLOSED;
  }

  @Override
  public void shutdown(IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_NONE;
  }

  @Override
  public void preDelete(IProgressMonitor monitor) throws InvalidOperationException {
  }

  @Override
  public void delete(IProgressMonitor monitor) throws InvalidOperationException {
    state = STATE_NONE;
  }
}
