package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface INewIsDifferent.
 */
public interface INewIsDifferent  extends IEntity, IDataFilter {
}
