/*
 * Declares the application port of a service connector as its own entity. It names a port
 * prototype, a software composition, a set of component prototypes and the
 * IServiceConnectorPrototype it belongs to. The single references each have a getter, a validity
 * check, an optionality check and a setter that may throw TresosDBException. The set is changed
 * only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;

import java.util.Set;

public interface IServiceConnectorPrototype_applicationPort extends IEntity {

	IPortPrototype getPortPrototype();
	boolean isPortPrototypeValid();
	boolean isPortPrototypeOptional();
    void setPortPrototype(IPortPrototype entity)  throws TresosDBException;

	/**
	 * This references ISoftwareComposition from the system template package, not the composition
	 * type used by the other connector references.
	 */
	ISoftwareComposition getSoftwareComposition();
	boolean isSoftwareCompositionValid();
	boolean isSoftwareCompositionOptional();
    void setSoftwareComposition(ISoftwareComposition entity)  throws TresosDBException;

	/**
	 * A set is used here, where the other instance references use a single component prototype. It
	 * has an optionality flag but no validity check.
	 */
	java.util.Set<? extends IComponentPrototype> getComponentPrototypes();
	void addComponentPrototype(IComponentPrototype entity) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype entity) throws TresosDBException;

    boolean isComponentPrototypeOptional();

	/**
	 * Back reference to the connector, whose getApplicationPort returns an entity of this type.
	 */
	IServiceConnectorPrototype getServiceConnectorPrototype();
	boolean isServiceConnectorPrototypeValid();
	boolean isServiceConnectorPrototypeOptional();
    void setServiceConnectorPrototype(IServiceConnectorPrototype entity)  throws TresosDBException;

}
