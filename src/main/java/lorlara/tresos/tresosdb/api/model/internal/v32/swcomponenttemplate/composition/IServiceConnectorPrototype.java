/*
 * Declares a connector prototype with three references: an application-port instance reference, a
 * service-port instance reference and an ECU software composition. Each reference has a getter, a
 * validity check, an optionality check and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;

public interface IServiceConnectorPrototype extends IEntity, IConnectorPrototype {

	IServiceConnectorPrototype_applicationPort getApplicationPort();
	boolean isApplicationPortValid();
	boolean isApplicationPortOptional();
    void setApplicationPort(IServiceConnectorPrototype_applicationPort entity)  throws TresosDBException;

	IServiceConnectorPrototype_servicePort getServicePort();
	boolean isServicePortValid();
	boolean isServicePortOptional();
    void setServicePort(IServiceConnectorPrototype_servicePort entity)  throws TresosDBException;

	/**
	 * This ECU software composition link sits beside the composition type inherited from
	 * IConnectorPrototype, so the entity carries two container references that are set separately.
	 */
	IEcuSwComposition getEcuSwComposition();
	boolean isEcuSwCompositionValid();
	boolean isEcuSwCompositionOptional();
    void setEcuSwComposition(IEcuSwComposition entity)  throws TresosDBException;

}
