/*
 * Creates NGModelMerge instances for ModelMergeManager under its ID. The given options are passed
 * on only when they are NGMergeOptions; any other options object is replaced by null.
 */
package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.model.IMergeOptions;
import lorlara.tresos.tresosdb.api.model.NGMergeOptions;

import java.util.List;

public class NGModelMergeFactory implements IModelMergeFactory {

	public static String ID = "AtpStlitableMergeAlgorithm";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IModelMerger getMergerInstance(List<IClassEntity> sources, IClassEntity target, IMergeOptions flags) {
		// Options of any other type, or null, reach the merger as null.
		if (flags instanceof NGMergeOptions) {
			return new NGModelMerge(sources, target, (NGMergeOptions) flags);
		}
		return new NGModelMerge(sources, target, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getID() {
		return ID;
	}

}
