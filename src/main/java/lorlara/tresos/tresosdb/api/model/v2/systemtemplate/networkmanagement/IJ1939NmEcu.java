/*
 * Combines IEntity and IBusspecificNmEcu and declares no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IJ1939NmEcu extends IEntity, IBusspecificNmEcu {

}
