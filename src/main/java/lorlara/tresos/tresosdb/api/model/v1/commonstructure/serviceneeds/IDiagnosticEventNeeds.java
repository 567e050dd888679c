/*
 * Service needs subtype with no members of its own; IObdRatioServiceNeeds refers to it.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticEventNeeds extends IEntity, IServiceNeeds {
}
