package lorlara.tresos.tresosdb.api.model.v2.logandtraceextract;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;

import java.util.Map;

/**
 * The returned map has a wildcard value type, so the compiler rejects put on it. Add messages
 * through addDltMessage and drop them through removeDltMessage.
 */
public interface ILogAndTraceMessageCollectionSet
		extends IEntity, IIdentifiable {

	/**
	 * RefType: DltMessage
	 * 
	 */
	Map<String, ? extends IDltMessage> getDltMessages();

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
	 * Reference to external stored messages.
	 * 
	 */
	IARPackage getARPackage();

	/**
	 * RefType: ARPackage
	 * Reference to external stored messages.
	 * 
	 */
	IARPackage getValidARPackage();

	/**
	 * RefType: ARPackage
	 * Reference to external stored messages.
	 * 
	 */
	boolean isARPackageValid();

	/**
	 * is aRPackage optional
	 */
	boolean isARPackageOptional();

	/**
	 * RefType: ARPackage
	 * Reference to external stored messages.
	 * 
	 */
	void setARPackage(IARPackage arPackage) throws TresosDBException;

}
