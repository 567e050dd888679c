/*
 * Declares the accessor contract for one IPsec rule, which ties a pre-shared key, an IPsec config
 * link, a mode, an IKE authentication method, header type, identities, remote endpoints,
 * certificates, protocol, direction, priority, local and remote port ranges and a policy into one
 * identifiable entity. Scalar properties follow the same six-method pattern of get, isValid,
 * getValid, set, setInvalid and isOptional. Linked entities such as the key and config use a
 * five-method group that has no invalid marker, and the multi-valued endpoint and certificate
 * properties are Sets that change only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;

import java.util.Set;

public interface IIPSecRule extends IEntity, IIdentifiable {

	//AR Path: Pre Shared Key
	public ICryptoServiceKey getPreSharedKey();
	/**
	 * Declared without TresosDBException, unlike getValidMode and the other scalar checked
	 * getters, so the invalid case is not signalled through a checked exception here.
	 */
	public ICryptoServiceKey getValidPreSharedKey();
	public boolean isPreSharedKeyValid();
	public boolean isPreSharedKeyOptional();
	/**
	 * The key is a shared ICryptoServiceKey entity, the same type that IMacSecKayParticipant uses
	 * for its Sak and Ckn.
	 */
	public void setPreSharedKey(ICryptoServiceKey preSharedKey) throws TresosDBException;

	//AR Path: Ipsec Config
	public IIPSecConfig getIPSecConfig();
	public IIPSecConfig getValidIPSecConfig();
	public boolean isIPSecConfigValid();
	public boolean isIPSecConfigOptional();
	/**
	 * The parameter is named ipSecConfig; it is the value stored as the rule's IPsec config.
	 */
	public void setIPSecConfig(IIPSecConfig ipSecConfig) throws TresosDBException;

	//AR Path: Mode
	public IPsecModeEnum getMode();
	public boolean isModeValid();
	/**
	 * Declares TresosDBException, so reading the mode without first checking isModeValid forces
	 * the caller to handle that exception.
	 */
	public IPsecModeEnum getValidMode() throws TresosDBException;
	public void setMode(IPsecModeEnum mode) throws TresosDBException;
	public void setModeInvalid() throws TresosDBException;
	public boolean isModeOptional();

	//AR Path: Ike Authentication Method
	public IkeAuthenticationMethodEnum getIkeAuthenticationMethod();
	public boolean isIkeAuthenticationMethodValid();
	public IkeAuthenticationMethodEnum getValidIkeAuthenticationMethod() throws TresosDBException;
	public void setIkeAuthenticationMethod(IkeAuthenticationMethodEnum ikeAuthenticationMethod) throws TresosDBException;
	public void setIkeAuthenticationMethodInvalid() throws TresosDBException;
	public boolean isIkeAuthenticationMethodOptional();

	//AR Path: Ipv4 Header Type
	public IPsecHeaderTypeEnum getHeaderType();
	public boolean isHeaderTypeValid();
	public IPsecHeaderTypeEnum getValidHeaderType() throws TresosDBException;
	public void setHeaderType(IPsecHeaderTypeEnum headerType) throws TresosDBException;
	public void setHeaderTypeInvalid() throws TresosDBException;
	public boolean isHeaderTypeOptional();

	//AR Path: Id
	public String getLocalId();
	public boolean isLocalIdValid();
	public String getValidLocalId() throws TresosDBException;
	public void setLocalId(String localId) throws TresosDBException;
	public void setLocalIdInvalid() throws TresosDBException;
	public boolean isLocalIdOptional();

	//AR Path: Id
	public String getRemoteId();
	public boolean isRemoteIdValid();
	public String getValidRemoteId() throws TresosDBException;
	public void setRemoteId(String remoteId) throws TresosDBException;
	public void setRemoteIdInvalid() throws TresosDBException;
	public boolean isRemoteIdOptional();

	//AR Path: IP Address
	public Set<? extends INetworkEndpoint> getRemoteIpAddresss();
	public void addRemoteIpAddress(INetworkEndpoint remoteIpAddress) throws TresosDBException;
	public void removeRemoteIpAddress(INetworkEndpoint remoteIpAddress) throws TresosDBException;
	public boolean isRemoteIpAddressOptional();

	//AR Path: Public Key Certificate
	public Set<? extends ICryptoServiceCertificate> getRemoteCertificates();
	public void addRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException;
	public void removeRemoteCertificate(ICryptoServiceCertificate remoteCertificate) throws TresosDBException;
	public boolean isRemoteCertificateOptional();

	//AR Path: Public Key Certificate
	public Set<? extends ICryptoServiceCertificate> getLocalCertificates();
	public void addLocalCertificate(ICryptoServiceCertificate localCertificate) throws TresosDBException;
	public void removeLocalCertificate(ICryptoServiceCertificate localCertificate) throws TresosDBException;
	public boolean isLocalCertificateOptional();

	//AR Path: Ip Protocol
	public IPsecIpProtocolEnum getIpProtocol();
	public boolean isIpProtocolValid();
	public IPsecIpProtocolEnum getValidIpProtocol() throws TresosDBException;
	public void setIpProtocol(IPsecIpProtocolEnum ipProtocol) throws TresosDBException;
	public void setIpProtocolInvalid() throws TresosDBException;
	public boolean isIpProtocolOptional();

	//AR Path: Direction
	public CommunicationDirectionType getDirection();
	public boolean isDirectionValid();
	public CommunicationDirectionType getValidDirection() throws TresosDBException;
	public void setDirection(CommunicationDirectionType direction) throws TresosDBException;
	public void setDirectionInvalid() throws TresosDBException;
	public boolean isDirectionOptional();

	//AR Path: Priority
	public long getPriority();
	public boolean isPriorityValid();
	public long getValidPriority() throws TresosDBException;
	public void setPriority(long priority) throws TresosDBException;
	public void setPriorityInvalid() throws TresosDBException;
	public boolean isPriorityOptional();

	//AR Path: Local Port Range Start
	public long getLocalPortRangeStart();
	public boolean isLocalPortRangeStartValid();
	public long getValidLocalPortRangeStart() throws TresosDBException;
	public void setLocalPortRangeStart(long localPortRangeStart) throws TresosDBException;
	public void setLocalPortRangeStartInvalid() throws TresosDBException;
	public boolean isLocalPortRangeStartOptional();

	//AR Path: Local Port Range End
	public long getLocalPortRangeEnd();
	public boolean isLocalPortRangeEndValid();
	public long getValidLocalPortRangeEnd() throws TresosDBException;
	public void setLocalPortRangeEnd(long localPortRangeEnd) throws TresosDBException;
	public void setLocalPortRangeEndInvalid() throws TresosDBException;
	public boolean isLocalPortRangeEndOptional();

	//AR Path: Remote Port Range Start
	public long getRemotePortRangeStart();
	public boolean isRemotePortRangeStartValid();
	public long getValidRemotePortRangeStart() throws TresosDBException;
	public void setRemotePortRangeStart(long remotePortRangeStart) throws TresosDBException;
	public void setRemotePortRangeStartInvalid() throws TresosDBException;
	public boolean isRemotePortRangeStartOptional();

	//AR Path: Remote Port Range End
	public long getRemotePortRangeEnd();
	public boolean isRemotePortRangeEndValid();
	public long getValidRemotePortRangeEnd() throws TresosDBException;
	public void setRemotePortRangeEnd(long remotePortRangeEnd) throws TresosDBException;
	public void setRemotePortRangeEndInvalid() throws TresosDBException;
	public boolean isRemotePortRangeEndOptional();

	//AR Path: Policy
	public IPsecPolicyEnum getPolicy();
	public boolean isPolicyValid();
	public IPsecPolicyEnum getValidPolicy() throws TresosDBException;
	public void setPolicy(IPsecPolicyEnum policy) throws TresosDBException;
	public void setPolicyInvalid() throws TresosDBException;
	public boolean isPolicyOptional();

}
