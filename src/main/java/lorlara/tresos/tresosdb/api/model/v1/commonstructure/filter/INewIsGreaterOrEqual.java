package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface INewIsGreaterOrEqual.
 */
public interface INewIsGreaterOrEqual extends IEntity, IDataFilter {
}
