/*
 * Declares the accessor contract for local MACsec KaY properties: key-server priority, role,
 * source and destination MAC addresses, links to global KaY props and MACsec props, and a set of
 * MKA participants. Scalar values use the six-method validity pattern, while links use five-method
 * groups without an invalid marker. It ties the shared IMacSecGlobalKayProps to the participants
 * that this local side works with.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IMacSecLocalKayProps extends IEntity {

	//AR Path: key Server Priority
	public long getKeyServerPriority();
	public boolean isKeyServerPriorityValid();
	public long getValidKeyServerPriority() throws TresosDBException;
	public void setKeyServerPriority(long keyServerPriority) throws TresosDBException;
	public void setKeyServerPriorityInvalid() throws TresosDBException;
	public boolean isKeyServerPriorityOptional();

	//AR Path: Role
	public MacSecRoleEnum getRole();
	public boolean isRoleValid();
	public MacSecRoleEnum getValidRole() throws TresosDBException;
	public void setRole(MacSecRoleEnum role) throws TresosDBException;
	public void setRoleInvalid() throws TresosDBException;
	public boolean isRoleOptional();

	//AR Path: Source MAC Address
	public String getSourceMacAddress();
	public boolean isSourceMacAddressValid();
	public String getValidSourceMacAddress() throws TresosDBException;
	public void setSourceMacAddress(String sourceMacAddress) throws TresosDBException;
	public void setSourceMacAddressInvalid() throws TresosDBException;
	public boolean isSourceMacAddressOptional();

	//AR Path: Destination MAC Address
	public String getDestinationMacAddress();
	public boolean isDestinationMacAddressValid();
	public String getValidDestinationMacAddress() throws TresosDBException;
	public void setDestinationMacAddress(String destinationMacAddress) throws TresosDBException;
	public void setDestinationMacAddressInvalid() throws TresosDBException;
	public boolean isDestinationMacAddressOptional();

	//AR Path: Global Kay Props
	public IMacSecGlobalKayProps getGlobalKayProps();
	public IMacSecGlobalKayProps getValidGlobalKayProps();
	public boolean isGlobalKayPropsValid();
	public boolean isGlobalKayPropsOptional();
	public void setGlobalKayProps(IMacSecGlobalKayProps globalKayProps) throws TresosDBException;

	//AR Path: MACsec Props
	public IMacSecProps getMacSecProps();
	public IMacSecProps getValidMacSecProps();
	public boolean isMacSecPropsValid();
	public boolean isMacSecPropsOptional();
	public void setMacSecProps(IMacSecProps macSecProps) throws TresosDBException;

	//AR Path: Mka Participants
	public Set<? extends IMacSecKayParticipant> getMkaParticipants();
	public void addMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException;
	public void removeMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException;
	public boolean isMkaParticipantOptional();

}
