/*
 * A marker subtype of the referrable contract that adds no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISingleLanguageReferrable extends IEntity, IReferrable {
}
