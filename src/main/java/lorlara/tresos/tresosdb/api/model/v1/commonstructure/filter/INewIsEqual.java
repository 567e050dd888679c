package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * The Interface INewIsEqual.
 */
public interface INewIsEqual extends IEntity, IDataFilter {

}
