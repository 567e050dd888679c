/*
 * Declares a connection entity that groups PDU triggerings and is placed in an AR package; both
 * are read and changed through this interface, and every mutator declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

import java.util.Set;

public interface IGeneralPurposeConnection extends IEntity, IIdentifiable {

	/**
	 * The wildcard return type stops callers from inserting through the returned set at compile
	 * time, so membership changes go through the add and remove methods.
	 */
	Set<? extends IPduTriggering> getPduTriggerings();
	
	void addPduTriggering(IPduTriggering pduTriggerings) throws TresosDBException;
	
	void removePduTriggering(IPduTriggering pduTriggerings) throws TresosDBException;
	
	boolean isPduTriggeringOptional();


	IARPackage getARPackage();
	
	IARPackage getValidARPackage();
	
	boolean isARPackageValid();
	
	boolean isARPackageOptional();
	
	void setARPackage(IARPackage aRPackage) throws TresosDBException;
	
}
