/*
 * A configuration entry that adds nothing to ILinConfigurationEntry; only its type tells it apart.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISaveConfigurationEntry extends IEntity, ILinConfigurationEntry {
}
