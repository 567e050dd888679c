package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface INewIsLess.
 */
public interface INewIsLess extends IEntity, IDataFilter {
}
