/*
 * Keeps a single registry that maps merger IDs to merge factories, filled with the two built-in
 * factories when the instance is created. startMerge looks up the factory by ID, gets a merger for
 * the given sources, target and options, and runs it. If the logger is still OK afterwards and
 * warnings are requested, it goes through the open references of the target's database. Each
 * target path of each open reference becomes one invalid-reference status in the logger.
 */
package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.errorlog.ErrorLog;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IMergeOptions;
import lorlara.tresos.tresosdb.api.model.OpenReferences;
import lorlara.tresos.tresosdb.api.model.TresosDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Registry/manager for registered model merge factories.
 */
public class ModelMergeManager {

	/**
	 * Nested holder class: the JVM initializes it once, on the first getInstance call, so the
	 * manager is built lazily without explicit locking.
	 */
	private static class ModelMergeManagerHolder {
		private static final ModelMergeManager INSTANCE = new ModelMergeManager();
	}

	public static ModelMergeManager getInstance() {
		return ModelMergeManagerHolder.INSTANCE;
	}

	/**
	 * registered merger
	 */
	private HashMap<String, IModelMergeFactory> m_mergers = new HashMap<String, IModelMergeFactory>();

	private ModelMergeManager() {
		loadRegistrations();
	}

	/**
	 * Registration order matters: for a duplicated ID the first factory stays, and later ones are
	 * only logged.
	 */
	private void loadRegistrations() {
		registerModelMergeFactory(new TDBModelMergeFactory());
		registerModelMergeFactory(new NGModelMergeFactory());
	}

	private void registerModelMergeFactory(IModelMergeFactory factory) {
		if (this.m_mergers.containsKey(factory.getID())) {
			ErrorLog.INSTANCE.log(TresosDBOperationStatus.DUPLICATE_MERGER_ID(factory.getID()));
		}
		else {
			m_mergers.put(factory.getID(), factory);
		}
	}

	/**
	 * Returns null for an unregistered ID.
	 */
	public IModelMergeFactory getModelMergerFactory(String id) {
		return m_mergers.get(id);
	}


	/**
	 * Start the actual merge.
	 *
	 * @param modelMergeID determines which merge implementation to execute
	 * @param sourceRootEntities source (top-level) entities
	 * @param target top-level target entity
	 * @param flags merge flags
	 * @param monitor {@link IProgressMonitor}
	 * @param reportOpenReferenceWarnings whether open references are reported as warnings
	 * @param logger logger
	 */
	public void startMerge(String modelMergeID, List<IClassEntity> sourceRootEntities, IClassEntity target,
			IMergeOptions flags, IProgressMonitor monitor, boolean reportOpenReferenceWarnings, OperationStatus logger) {
		final IModelMergeFactory factory = getModelMergerFactory(modelMergeID);
		final IModelMerger merger = factory.getMergerInstance(sourceRootEntities, target, flags);
		merger.startMerge(monitor, logger);
		// A merge with a non-OK logger skips the open-reference warnings entirely.
		if (!logger.isOk())
			return;

		if (reportOpenReferenceWarnings) {
			// The target is cast to IEntity to reach the database that holds the open references.
			addWarningsForOpenReferences(((IEntity) target).dbGetTresosDB(), logger);
		}
	}

	private static void addWarningsForOpenReferences(TresosDB tresosDB, OperationStatus logger) {
		final OpenReferences openReferences = tresosDB.getOpenReferences();
		//iterate over a copy of the list to avoid ConcurrentModificationExceptions
		final List<IEntity> srcs = new ArrayList<IEntity>(openReferences.getEntitiesWithOpenReferences());
		for (IEntity src : srcs) {
			final OpenReferences.OpenEntityReferences openEntityRefs = openReferences.getOpenReferences(src);
			// An entity listed in the copy may no longer have open references recorded.
			if (openEntityRefs == null)
				continue;

			final String srcPath = DataModelAccess.getASPath(src);
			for (final String refName : openEntityRefs.getNames()) {
				final List<String> targetPaths = openEntityRefs.getPaths(refName);
				for (final String tgtPath : targetPaths) {
					// One status per target path; the source is written as path(refName), e.g.
					// "/A/B(ref)".
					logger.addStatus(TresosDBOperationStatus.INVALID_REFERENCE_VALUE(srcPath + "(" + refName + ")", tgtPath));
				}
			}
		}
	}
}
