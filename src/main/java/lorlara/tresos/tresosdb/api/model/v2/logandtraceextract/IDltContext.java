/*
 * Describes a log-and-trace context with two string properties, its id and its description, plus a
 * set of DltMessage references and one ARPackage reference; IDltApplication collects these
 * contexts through addContext and getContexts.
 */
package lorlara.tresos.tresosdb.api.model.v2.logandtraceextract;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;

import java.util.Set;

public interface IDltContext
		extends IEntity, IIdentifiable {

	/**
	 * Each string property follows one pattern: a plain getter, a validity flag, a getValid
	 * variant that declares TresosDBException, a setter, and a setInvalid call that marks the
	 * property invalid instead of storing a value.
	 */
	String getContextDescription();

	boolean isContextDescriptionValid();

	String getValidContextDescription() throws TresosDBException;

	void setContextDescription(String contextDescription)
			throws TresosDBException;

	void setContextDescriptionInvalid() throws TresosDBException;

	/**
	 * is contextDescription optional
	 */
	boolean isContextDescriptionOptional();

	/**
	 * The context id follows the same pattern as the description, so its setters and
	 * getValidContextId can raise TresosDBException and callers must handle it.
	 */
	String getContextId();

	boolean isContextIdValid();

	String getValidContextId() throws TresosDBException;

	void setContextId(String contextId) throws TresosDBException;

	void setContextIdInvalid() throws TresosDBException;

	/**
	 * is contextId optional
	 */
	boolean isContextIdOptional();

	/**
	 * RefType: DltMessage
	 * 
	 */
	Set<? extends IDltMessage> getDltMessages();

	/**
	 * RefType: DltMessage
	 * 
	 */
	void addDltMessage(IDltMessage dltMessage)
			throws TresosDBException;

	/**
	 * RefType: DltMessage
	 * 
	 */
	void removeDltMessage(IDltMessage dltMessage)
			throws TresosDBException;

	/**
	 * is dltMessage optional
	 */
	boolean isDltMessageOptional();

	/**
	 * RefType: ARPackage
	 * 
	 */
	IARPackage getARPackage();

	/**
	 * RefType: ARPackage
	 * 
	 */
	IARPackage getValidARPackage();

	/**
	 * RefType: ARPackage
	 * 
	 */
	boolean isARPackageValid();

	/**
	 * is aRPackage optional
	 */
	boolean isARPackageOptional();

	/**
	 * RefType: ARPackage
	 * 
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
