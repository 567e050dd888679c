package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.RuntimeAddressConfigurationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConnectorType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdProtocolType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity for a socket connection. Generic model code reaches its eight
 * references, nine attributes and two child kinds only through the string-keyed methods below, so
 * every name must be spelled the same in each switch. A name added to one list but not to the
 * matching switches makes that name throw TresosDBException with code 2.
 */
public class SocketConnection extends AbstractARObject implements IPersistentEntity, ISocketConnection, IConstants,
        IModelElementNames {

    /**
     * The lookup key is the literal "SocketConnection" together with the factory's current model
     * type. Renaming the class does not change the key, so definitions stay registered under that
     * string.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "SocketConnection");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(
                dbGetFactory().getModelType(),
                "SocketConnection",
                attributeName);
    }

    /**
     * Filled on the first call and then shared by all instances. It is wrapped unmodifiable so no
     * caller can change the shared copy.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Gives the declared interface type of a reference slot. Callers should check a candidate
     * against it before modelAddReference, which rejects other types. Unknown names throw rather
     * than return null.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return ITcpOptionFilterList.class;
            case "allowedIPv6ExtHeaders":
                return IIPv6ExtHeaderFilterList.class;
            case "nPdu":
                return INPdu.class;
            case "remotePort":
                return ISocketAddress.class;
            case "doIpSourceAddress":
                return ILogicAddress.class;
            case "localPort":
                return ISocketAddress.class;
            case "clientPort":
                return ISocketAddress.class;
            case "doIpTargetAddress":
                return ILogicAddress.class;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * The order here is the order modelGetReferences() uses to build its result, so keep the two
     * in step when adding a reference.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            s_modelReferenceNames = Collections.unmodifiableList(Arrays.asList(
                    new String[] { "allowedIPv6ExtHeaders", "nPdu", "remotePort", "doIpSourceAddress", "localPort",
                                   "clientPort", "allowedTcpOptions", "doIpTargetAddress" }));
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns only the references that are set, in modelGetReferenceNames() order. An empty list
     * means none is set. Each getter result is cast to IClassEntity, so a value that is not one
     * fails here with ClassCastException.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        if (getAllowedIPv6ExtHeaders() != null) {
            results.add((IClassEntity) getAllowedIPv6ExtHeaders());
        }
        if (getNPdu() != null) {
            results.add((IClassEntity) getNPdu());
        }
        if (getRemotePort() != null) {
            results.add((IClassEntity) getRemotePort());
        }
        if (getDoIpSourceAddress() != null) {
            results.add((IClassEntity) getDoIpSourceAddress());
        }
        if (getLocalPort() != null) {
            results.add((IClassEntity) getLocalPort());
        }
        if (getClientPort() != null) {
            results.add((IClassEntity) getClientPort());
        }
        if (getAllowedTcpOptions() != null) {
            results.add((IClassEntity) getAllowedTcpOptions());
        }
        if (getDoIpTargetAddress() != null) {
            results.add((IClassEntity) getDoIpTargetAddress());
        }
        return results;
    }

    /**
     * Every slot is single-valued, so the list holds either no element (unset) or exactly one. An
     * unknown name throws instead of returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "allowedIPv6ExtHeaders":
                if (getAllowedIPv6ExtHeaders() != null) {
                    results.add((IClassEntity) getAllowedIPv6ExtHeaders());
                }
                break;
            case "nPdu":
                if (getNPdu() != null) {
                    results.add((IClassEntity) getNPdu());
                }
                break;
            case "remotePort":
                if (getRemotePort() != null) {
                    results.add((IClassEntity) getRemotePort());
                }
                break;
            case "doIpSourceAddress":
                if (getDoIpSourceAddress() != null) {
                    results.add((IClassEntity) getDoIpSourceAddress());
                }
                break;
            case "localPort":
                if (getLocalPort() != null) {
                    results.add((IClassEntity) getLocalPort());
                }
                break;
            case "clientPort":
                if (getClientPort() != null) {
                    results.add((IClassEntity) getClientPort());
                }
                break;
            case "allowedTcpOptions":
                if (getAllowedTcpOptions() != null) {
                    results.add((IClassEntity) getAllowedTcpOptions());
                }
                break;
            case "doIpTargetAddress":
                if (getDoIpTargetAddress() != null) {
                    results.add((IClassEntity) getDoIpTargetAddress());
                }
                break;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Every reference of this entity reports true here, and an unknown name throws.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return true;
            case "allowedIPv6ExtHeaders":
                return true;
            case "nPdu":
                return true;
            case "remotePort":
                return true;
            case "doIpSourceAddress":
                return true;
            case "localPort":
                return true;
            case "clientPort":
                return true;
            case "doIpTargetAddress":
                return true;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    /**
     * No reference of this entity is splittable; each call returns false or throws for an unknown
     * name.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return false;
            case "allowedIPv6ExtHeaders":
                return false;
            case "nPdu":
                return false;
            case "remotePort":
                return false;
            case "doIpSourceAddress":
                return false;
            case "localPort":
                return false;
            case "clientPort":
                return false;
            case "doIpTargetAddress":
                return false;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    /**
     * Single-valued slots have no order to keep, so every known name reports false.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return false;
            case "allowedIPv6ExtHeaders":
                return false;
            case "nPdu":
                return false;
            case "remotePort":
                return false;
            case "doIpSourceAddress":
                return false;
            case "localPort":
                return false;
            case "clientPort":
                return false;
            case "doIpTargetAddress":
                return false;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
    }

    /**
     * Matches the one-element-at-most behaviour of modelGetReferences(String). A caller that adds
     * twice replaces the first target rather than collecting both.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "allowedTcpOptions":
                return true;
            case "allowedIPv6ExtHeaders":
                return true;
            case "nPdu":
                return true;
            case "remotePort":
                return true;
            case "doIpSourceAddress":
                return true;
            case "localPort":
                return true;
            case "clientPort":
                return true;
            case "doIpTargetAddress":
                return true;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Replaces whatever the slot held, because each slot holds one target. A null ref fails the
     * instanceof test and throws, so a slot is cleared through modelRemoveReference, never by
     * adding null. The three ISocketAddress slots and the two ILogicAddress slots accept the same
     * types, so only the name decides which port or address is set.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "allowedTcpOptions":
                if (ref instanceof ITcpOptionFilterList) {
                    setAllowedTcpOptions((ITcpOptionFilterList) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ITcpOptionFilterList.class.getSimpleName());
                }
                break;
            case "allowedIPv6ExtHeaders":
                if (ref instanceof IIPv6ExtHeaderFilterList) {
                    setAllowedIPv6ExtHeaders((IIPv6ExtHeaderFilterList) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                IIPv6ExtHeaderFilterList.class.getSimpleName());
                }
                break;
            case "nPdu":
                if (ref instanceof INPdu) {
                    setNPdu((INPdu) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " + INPdu.class.getSimpleName());
                }
                break;
            case "remotePort":
                if (ref instanceof ISocketAddress) {
                    setRemotePort((ISocketAddress) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpSourceAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpSourceAddress((ILogicAddress) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            case "localPort":
                if (ref instanceof ISocketAddress) {
                    setLocalPort((ISocketAddress) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "clientPort":
                if (ref instanceof ISocketAddress) {
                    setClientPort((ISocketAddress) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpTargetAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpTargetAddress((ILogicAddress) ref);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Only the type of ref is checked. The slot is set to null whether or not ref is the object it
     * currently holds, so passing any object of the right type clears it. A null ref throws,
     * because null is not an instance of any type.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "allowedTcpOptions":
                if (ref instanceof ITcpOptionFilterList) {
                    setAllowedTcpOptions(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ITcpOptionFilterList.class.getSimpleName());
                }
                break;
            case "allowedIPv6ExtHeaders":
                if (ref instanceof IIPv6ExtHeaderFilterList) {
                    setAllowedIPv6ExtHeaders(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                IIPv6ExtHeaderFilterList.class.getSimpleName());
                }
                break;
            case "nPdu":
                if (ref instanceof INPdu) {
                    setNPdu(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " + INPdu.class.getSimpleName());
                }
                break;
            case "remotePort":
                if (ref instanceof ISocketAddress) {
                    setRemotePort(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpSourceAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpSourceAddress(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            case "localPort":
                if (ref instanceof ISocketAddress) {
                    setLocalPort(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "clientPort":
                if (ref instanceof ISocketAddress) {
                    setClientPort(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ISocketAddress.class.getSimpleName());
                }
                break;
            case "doIpTargetAddress":
                if (ref instanceof ILogicAddress) {
                    setDoIpTargetAddress(null);
                } else {
                    throw new TresosDBException(2,
                                                "ref is not derived from " +
                                                ILogicAddress.class.getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Same lazy, shared, unmodifiable caching as the reference names above.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Boolean and numeric attributes report primitive classes here (boolean, long, double).
     * modelAddAttribute casts to the boxed types Boolean, Long and Double, so a caller building
     * values from this type must box them.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "autosarConnector":
                return SoAdConnectorType.class;
            case "socketProtocol":
                return SoAdProtocolType.class;
            case "shortLabel":
                return String.class;
            case "clientIpAddrFromConnectionRequest":
                return boolean.class;
            case "clientPortFromConnectionRequest":
                return boolean.class;
            case "runtimeIpAddressConfiguration":
                return RuntimeAddressConfigurationEnum.class;
            case "runtimePortConfiguration":
                return RuntimeAddressConfigurationEnum.class;
            case "pduCollectionMaxBufferSize":
                return long.class;
            case "pduCollectionTimeout":
                return double.class;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * Alphabetical except that shortLabel comes last. modelGetAttributes() emits its values in
     * this same order, so keep the two in step.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            s_modelAttributeNames = Collections.unmodifiableList(Arrays.asList(
                    new String[] { "autosarConnector", "clientIpAddrFromConnectionRequest",
                                   "clientPortFromConnectionRequest", "pduCollectionMaxBufferSize",
                                   "pduCollectionTimeout", "runtimeIpAddressConfiguration",
                                   "runtimePortConfiguration", "socketProtocol", "shortLabel" }));
        }
        return s_modelAttributeNames;
    }

    /**
     * A value is returned only while its valid flag is set. An attribute that was never set or was
     * removed yields an empty list, not a default value.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
            case "autosarConnector":
                if (isAutosarConnectorValid()) {
                    results.add(this.getAutosarConnector());
                }
                break;
            case "socketProtocol":
                if (isSocketProtocolValid()) {
                    results.add(this.getSocketProtocol());
                }
                break;
            case "shortLabel":
                if (isShortLabelValid()) {
                    results.add(this.getShortLabel());
                }
                break;
            case "clientIpAddrFromConnectionRequest":
                if (isClientIpAddrFromConnectionRequestValid()) {
                    results.add(this.getClientIpAddrFromConnectionRequest());
                }
                break;
            case "clientPortFromConnectionRequest":
                if (isClientPortFromConnectionRequestValid()) {
                    results.add(this.getClientPortFromConnectionRequest());
                }
                break;
            case "runtimeIpAddressConfiguration":
                if (isRuntimeIpAddressConfigurationValid()) {
                    results.add(this.getRuntimeIpAddressConfiguration());
                }
                break;
            case "runtimePortConfiguration":
                if (isRuntimePortConfigurationValid()) {
                    results.add(this.getRuntimePortConfiguration());
                }
                break;
            case "pduCollectionMaxBufferSize":
                if (isPduCollectionMaxBufferSizeValid()) {
                    results.add(this.getPduCollectionMaxBufferSize());
                }
                break;
            case "pduCollectionTimeout":
                if (isPduCollectionTimeoutValid()) {
                    results.add(this.getPduCollectionTimeout());
                }
                break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values come back without their names and skip every invalid attribute. For example, if only
     * autosarConnector and shortLabel are valid, the list has two entries at positions 0 and 1. A
     * position therefore maps to a name only after the same validity checks are applied to
     * modelGetAttributeNames().
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isAutosarConnectorValid()) {
            results.add(this.getAutosarConnector());
        }
        if (isClientIpAddrFromConnectionRequestValid()) {
            results.add(this.getClientIpAddrFromConnectionRequest());
        }
        if (isClientPortFromConnectionRequestValid()) {
            results.add(this.getClientPortFromConnectionRequest());
        }
        if (isPduCollectionMaxBufferSizeValid()) {
            results.add(this.getPduCollectionMaxBufferSize());
        }
        if (isPduCollectionTimeoutValid()) {
            results.add(this.getPduCollectionTimeout());
        }
        if (isRuntimeIpAddressConfigurationValid()) {
            results.add(this.getRuntimeIpAddressConfiguration());
        }
        if (isRuntimePortConfigurationValid()) {
            results.add(this.getRuntimePortConfiguration());
        }
        if (isSocketProtocolValid()) {
            results.add(this.getSocketProtocol());
        }
        if (isShortLabelValid()) {
            results.add(this.getShortLabel());
        }
        return results;
    }

    /**
     * The value is cast straight to the attribute's type. A value of the wrong type fails with
     * ClassCastException, not TresosDBException as in modelAddReference. Numbers must already be
     * Long or Double: an Integer for pduCollectionMaxBufferSize does not convert.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "autosarConnector":
                this.setAutosarConnector((SoAdConnectorType) value);
                break;
            case "socketProtocol":
                this.setSocketProtocol((SoAdProtocolType) value);
                break;
            case "shortLabel":
                this.setShortLabel((String) value);
                break;
            case "clientIpAddrFromConnectionRequest":
                this.setClientIpAddrFromConnectionRequest((Boolean) value);
                break;
            case "clientPortFromConnectionRequest":
                this.setClientPortFromConnectionRequest((Boolean) value);
                break;
            case "runtimeIpAddressConfiguration":
                this.setRuntimeIpAddressConfiguration((RuntimeAddressConfigurationEnum) value);
                break;
            case "runtimePortConfiguration":
                this.setRuntimePortConfiguration((RuntimeAddressConfigurationEnum) value);
                break;
            case "pduCollectionMaxBufferSize":
                this.setPduCollectionMaxBufferSize((Long) value);
                break;
            case "pduCollectionTimeout":
                this.setPduCollectionTimeout((Double) value);
                break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is never read; the attribute is marked invalid whatever is passed.
     * Afterwards modelGetAttribute returns an empty list for that name.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "autosarConnector":
                this.setAutosarConnectorInvalid();
                break;
            case "socketProtocol":
                this.setSocketProtocolInvalid();
                break;
            case "shortLabel":
                this.setShortLabelInvalid();
                break;
            case "clientIpAddrFromConnectionRequest":
                this.setClientIpAddrFromConnectionRequestInvalid();
                break;
            case "clientPortFromConnectionRequest":
                this.setClientPortFromConnectionRequestInvalid();
                break;
            case "runtimeIpAddressConfiguration":
                this.setRuntimeIpAddressConfigurationInvalid();
                break;
            case "runtimePortConfiguration":
                this.setRuntimePortConfigurationInvalid();
                break;
            case "pduCollectionMaxBufferSize":
                this.setPduCollectionMaxBufferSizeInvalid();
                break;
            case "pduCollectionTimeout":
                this.setPduCollectionTimeoutInvalid();
                break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * Every attribute of this entity holds one value, so adding again overwrites rather than
     * appends.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "autosarConnector":
                return true;
            case "socketProtocol":
                return true;
            case "shortLabel":
                return true;
            case "clientIpAddrFromConnectionRequest":
                return true;
            case "clientPortFromConnectionRequest":
                return true;
            case "runtimeIpAddressConfiguration":
                return true;
            case "runtimePortConfiguration":
                return true;
            case "pduCollectionMaxBufferSize":
                return true;
            case "pduCollectionTimeout":
                return true;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * Children are separate from references and attributes. "pdu" and "ident" appear in neither
     * name list, and the other model methods reject them as unknown.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "pdu":
                return ISocketConnectionIpduIdentifier.class;
            case "ident":
                return ITpConnectionIdent.class;
            default:
                throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Only an AbstractVerifier can check this entity. A null verifier or another IVerifier
     * produces a status entry instead of an exception, and nothing at all when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifySocketConnection(this, status);
            // Children are checked after the entity itself: all pdus in list order, then ident.
            // Each child gets the same verifier and status, so their findings collect in one
            // status.
            if (recursive) {
                for (ISocketConnectionIpduIdentifier child : getPdus_()) {
                    child.verify(verifier, recursive, status);
                }
                // The ident child is optional and is skipped when unset.
                if (getIdent() != null) {
                    getIdent().verify(verifier, recursive, status);
                }
            }
        } else if (verifier == null) {
            // A null status discards the missing-verifier report without any other signal to the
            // caller.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SocketConnection.class.getName()));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                  SocketConnection.class.getName()));
            }
        }
    }
}
