/*
 * Creates TresosDBModelMerge instances for ModelMergeManager under its ID. The options are handed
 * over only when they are IEntity.MergeFlags; any other options object becomes null.
 */
package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IMergeOptions;

import java.util.List;

public class TDBModelMergeFactory implements IModelMergeFactory {


	public static String ID = "LegacyMergeAlgorithm";


	/**
	 * {@inheritDoc}
	 */
	@Override
	public IModelMerger getMergerInstance(List<IClassEntity> sources, IClassEntity target, IMergeOptions options) {
		// Options of another type, or null, fail this check and the merger gets null.
		if (options instanceof IEntity.MergeFlags)
			return new TresosDBModelMerge(sources, target, (IEntity.MergeFlags) options);
		return new TresosDBModelMerge(sources, target, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getID() {
		return ID;
	}

}
