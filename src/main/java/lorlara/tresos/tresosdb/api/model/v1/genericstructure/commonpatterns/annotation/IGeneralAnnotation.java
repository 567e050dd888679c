/*
 * Marker type for general annotations, adding no members to IEntity.
 */
package lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.annotation;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IGeneralAnnotation extends IEntity {
    
}
