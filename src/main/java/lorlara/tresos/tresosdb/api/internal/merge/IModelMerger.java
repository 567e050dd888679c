package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.lib2.util.OperationStatus;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A single merge run over the sources and the target handed to its factory.
 */
public interface IModelMerger {

	/**
	 * Run the merge.
	 * @param monitor progress monitor
	 * @param logger logger for error/warning/info messages
	 */
	public void startMerge(IProgressMonitor monitor, OperationStatus logger);

}
