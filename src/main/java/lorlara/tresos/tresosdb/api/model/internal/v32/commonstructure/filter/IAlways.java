/*
 * Marker filter type that adds no members beyond IEntity and IDataFilter.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAlways extends IEntity, IDataFilter {

}
