package lorlara.tresos.tresosdb.api.internal.merge;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.model.IMergeOptions;

import java.util.List;

/**
 * Creates the mergers for one merge algorithm. ModelMergeManager registers factories by getID(),
 * so each ID must be unique.
 */
public interface IModelMergeFactory {

	/**
	 * @param sources list of merge sources
	 * @param target merge target
	 * @param flags merge flags
	 * @return an {@link IModelMerger} instance
	 */
	IModelMerger getMergerInstance(List<IClassEntity> sources, IClassEntity target, IMergeOptions flags);

	/**
	 * @return the textual merger ID of the returned {@link IModelMerger} instance(s)
	 */
	String getID();

}
