/*
 * Declares the model view of a group of signal IPdus. It holds a communication mode string, a
 * direction and an owning AR package. It also has three membership sets: signal IPdus, nested
 * groups of the same type and NM PDUs. Each set is read as a whole and changed only through its
 * own add and remove calls, which are declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IISignalIPduGroup extends IEntity, IIdentifiable {
	public String getCommunicationMode();

	public boolean isCommunicationModeValid();

	public String getValidCommunicationMode() throws TresosDBException;

	public void setCommunicationMode(String communicationMode) throws TresosDBException;

	public void setCommunicationModeInvalid() throws TresosDBException;

	public boolean isCommunicationModeOptional();

	public CommunicationDirectionType getCommunicationDirection();

	public boolean isCommunicationDirectionValid();

	public CommunicationDirectionType getValidCommunicationDirection() throws TresosDBException;

	/**
	 * @throws TresosDBException
	 */
	public void setCommunicationDirection(CommunicationDirectionType communicationDirection)
			throws TresosDBException;

	public void setCommunicationDirectionInvalid() throws TresosDBException;

	public boolean isCommunicationDirectionOptional();

	/**
	 * The element type is a wildcard, which blocks adding through the returned set. Membership
	 * changes go through addISignalIPdu and removeISignalIPdu.
	 */
	public Set<? extends IISignalIPdu> getISignalIPdus();

	public void addISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException;

	public void removeISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException;

	public boolean isISignalIPduOptional();

	/**
	 * A group can contain other groups of its own interface type. Code that walks nested groups
	 * meets this same interface at every level.
	 */
	public Set<? extends IISignalIPduGroup> getContainedISignalIPduGroups();

	public void addContainedISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup)
			throws TresosDBException;

	public void removeContainedISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup)
			throws TresosDBException;

	public boolean isContainedISignalIPduGroupOptional();

	public IARPackage getARPackage();

	/**
	 * This reference getter declares no TresosDBException, unlike getValidCommunicationMode and
	 * getValidCommunicationDirection.
	 */
	public IARPackage getValidARPackage();

	public boolean isARPackageValid();

	public boolean isARPackageOptional();

	public void setARPackage(IARPackage aRPackage) throws TresosDBException;

	public Set<? extends INmPdu> getNmPdus();

	public void addNmPdu(INmPdu nmPdu) throws TresosDBException;

	public void removeNmPdu(INmPdu nmPdu) throws TresosDBException;

	public boolean isNmPduOptional();

}
