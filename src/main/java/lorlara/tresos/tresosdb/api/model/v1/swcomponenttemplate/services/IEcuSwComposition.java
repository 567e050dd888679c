/*
 * Describes an editable composition entity with two String-keyed collections, one of service
 * component prototypes and one of service connector prototypes, and two single references, to an
 * ISystem and to an IARPackage. Every mutator declares the checked TresosDBException, while
 * getters and the valid and optional queries declare none, so reads need no handler but each
 * change does.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;

import java.util.Map;

public interface IEcuSwComposition extends IEntity, IIdentifiable
{
	// component

	Map<String, ? extends IServiceComponentPrototype> getComponents();

	/**
	 * getComponents returns a map with an extends wildcard, so Java's type rules refuse a put of
	 * any non-null prototype into it; new entries come in through this call.
	 */
	void addComponent(IServiceComponentPrototype component) throws TresosDBException;

	void removeComponent(IServiceComponentPrototype component)
			throws TresosDBException;

	boolean isComponentOptional();

	// connector

	Map<String, ? extends IServiceConnectorPrototype> getConnectors();

	void addConnector(IServiceConnectorPrototype connector)
			throws TresosDBException;

	void removeConnector(IServiceConnectorPrototype connector)
			throws TresosDBException;

	boolean isConnectorOptional();

	// ecuextract

	ISystem getEcuExtract();

	boolean isEcuExtractValid();

	boolean isEcuExtractOptional();

	/**
	 * Unlike the primitive and String properties elsewhere in this package, this reference has no
	 * invalidating setter; its validity is read only through isEcuExtractValid.
	 */
	void setEcuExtract(ISystem ecuExtract) throws TresosDBException;

	// arpackage

	IARPackage getARPackage();

	boolean isARPackageValid();

	boolean isARPackageOptional();

	void setARPackage(IARPackage arPackage) throws TresosDBException;
}
