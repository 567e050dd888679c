package lorlara.tresos.tresosdb.api.internal.model;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Marker interface for XDM entities.
 */
public interface IXDMEntity extends IEntity {
}
