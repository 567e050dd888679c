package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;

/**
 * Every method here appends failures to the given status and returns nothing, and no check stops
 * the ones after it. Methods with empty bodies add no entry for their type. Attribute checks
 * report AA3, single aggregation checks report RA1 or RA7, and list-size checks report RA9A or
 * RA11A with the expected and actual counts.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {


	/**
	 * Verifier for fibex.fibex4ttcan.ttcancommunication.TtcanAbsolutelyScheduledTiming.
	 */
	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
		/* attribute verification */
		if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && status != null) {
			// The validity getter is evaluated before the null test on status. With a null status
			// the check still runs but nothing is recorded, and the verified object itself must
			// not be null. Each failing check adds its own entry, and later checks still run.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		/* attribute verification */
		if (!ttcanAbsolutelyScheduledTiming.isTriggerValid() && status != null) {
			// This is reported independently of the timeMark result, so one object can add two AA3
			// entries, in this order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		/* aggregation verification */
		if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
			// This aggregation uses RA7, like soAdConfig, not RA1 as for serverPort or
			// timeSyncServer. The first argument is the property name and the second is the owning
			// class name.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.EthernetFrame.
	 */
	@Override
	public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.EthernetFrameTriggering.
	 */
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.LogicAddress.
	 */
	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
		/* attribute verification */
		if (!logicAddress.isAddressValid() && status != null) {
			// This is the only check for LogicAddress, so a valid address adds nothing to the
			// status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", this.getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SoAdConfig.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
		/* aggregation verification */
		if (soAdConfig.getSocketAddresss().size() < 1 && status != null) {
			// The lower bound is passed as the literal "1" and the actual count as text, so an
			// empty list yields the arguments "1" and "0". Any count of one or more passes, and no
			// upper bound is checked. The list size is read again for the message.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", this.getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketAddress.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketConnection.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketConnectionIpduIdentifier.
	 */
	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup.
	 */
	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle.
	 */
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
		/* aggregation verification */
		if (socketConnectionBundle.getBundledConnections().size() < 1 && status != null) {
			// This is the same minimum-of-one rule as for socket addresses, but it is reported
			// with RA9A rather than RA11A. An empty bundle reports "1" against "0". Changing the
			// code changes which status entry callers receive.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1", Integer.toString(socketConnectionBundle.getBundledConnections().size())));
		}
		/* aggregation verification */
		if (!socketConnectionBundle.isServerPortValid() && status != null) {
			// The server port is a single aggregation reported with RA1, separate from the count
			// check above. A bundle with no connections and an invalid port adds both entries,
			// count first.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.GenericEthernetFrame.
	 */
	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.Ieee1722TpEthernetFrame.
	 */
	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid() && status != null) {
			// The four attribute checks run in a fixed order and each reports its own AA3 entry,
			// so a frame failing all of them adds four entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isStreamIdentifierValid() && status != null) {
			// This runs whether or not relativeRepresentationTime was valid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isSubTypeValid() && status != null) {
			// This is reported under the property name "subType", exactly as spelled in the
			// getter.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isVersionValid() && status != null) {
			// The property name "version" is also used by RemotingTechnology and
			// DiscoveryTechnology, and only the class-name argument tells those entries apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.UserDefinedEthernetFrame.
	 */
	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetCluster.
	 */
	@Override
	public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetCommunicationController.
	 */
	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel.
	 */
	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
		/* aggregation verification */
		if (!ethernetPhysicalChannel.isSoAdConfigValid() && status != null) {
			// This aggregation is reported with RA7, as communicationCycle is for
			// TtcanAbsolutelyScheduledTiming.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", this.getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector.
	 */
	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.NetworkEndpoint.
	 */
	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
		/* aggregation verification */
		if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) {
			// An endpoint without addresses reports "1" against "0". Like the connection bundle,
			// this uses RA9A and not the RA11A of the socket-address list.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", this.getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.NetworkEndpointAddress.
	 */
	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.InfrastructureServices.
	 */
	@Override
	public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.DhcpServerConfiguration.
	 */
	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.Ipv4DhcpServerConfiguration.
	 */
	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.Ipv6DhcpServerConfiguration.
	 */
	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.DoIpEntity.
	 */
	@Override
	public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
		/* attribute verification */
		if (!doIpEntity.isDoIpEntityRoleValid() && status != null) {
			// This is the only check for DoIpEntity. A failure is reported as an attribute (AA3),
			// not as an aggregation.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", this.getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TimeSynchronization.
	 */
	@Override
	public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TimeSyncClientConfiguration.
	 */
	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
		/* attribute verification */
		if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
			// The same "timeSyncTechnology" property is checked for the server configuration. The
			// class-name argument distinguishes client from server entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.OrderedMaster.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
		/* attribute verification */
		if (!orderedMaster.isIndexValid() && status != null) {
			// The index is checked as an attribute (AA3), while the server reference below is an
			// aggregation (RA1). Both are reported if both fail.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		/* aggregation verification */
		if (!orderedMaster.isTimeSyncServerValid() && status != null) {
			// Same RA1 form as serverPort, networkEndpoint, applicationEndpoint and
			// providedServiceInstance.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
		/* attribute verification */
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
			// syncInterval is checked before timeSyncTechnology, so entries for one object appear
			// in that order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		/* attribute verification */
		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
			// This mirrors the client-side check with the same property name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint.
	 */
	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
		/* aggregation verification */
		if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
			// The single network-endpoint reference is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", this.getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.RemotingTechnology.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
		/* attribute verification */
		if (!remotingTechnology.isNameValid() && status != null) {
			// name and version are checked separately, so an object failing both adds two entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		/* attribute verification */
		if (!remotingTechnology.isVersionValid() && status != null) {
			// This uses the property name "version" again, and the class name "RemotingTechnology"
			// separates it from other version entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance.
	 */
	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.SdServerConfig.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
		/* attribute verification */
		if (!sdServerConfig.isTtlValid() && status != null) {
			// The "ttl" property name is shared with SdClientConfig, and the class-name argument
			// tells them apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", this.getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
		/* attribute verification */
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null) {
			// Each bound is judged only by its own validity getter. Min and max are reported as
			// separate entries, min first.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		/* attribute verification */
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null) {
			// This runs even when the minimum failed, so both bounds can be reported for one
			// object.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EventHandler.
	 */
	@Override
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
		/* aggregation verification */
		if (!eventHandler.isApplicationEndpointValid() && status != null) {
			// The application endpoint reference is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", this.getNearestIdentifiableClassNameAndAsPath(eventHandler)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology.
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
		/* attribute verification */
		if (!discoveryTechnology.isNameValid() && status != null) {
			// Same name/version pair as RemotingTechnology, with "DiscoveryTechnology" as the
			// class-name argument.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		/* attribute verification */
		if (!discoveryTechnology.isVersionValid() && status != null) {
			// This runs regardless of the name result.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TransportProtocolConfiguration.
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance.
	 */
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
		/* aggregation verification */
		if (!consumedServiceInstance.isProvidedServiceInstanceValid() && status != null) {
			// The provided-instance reference is reported with RA1. This is the only check for a
			// consumed instance.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.SdClientConfig.
	 */
	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
		/* attribute verification */
		if (!sdClientConfig.isTtlValid() && status != null) {
			// This mirrors the SdServerConfig ttl check, with the class-name argument
			// "SdClientConfig".
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", this.getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
	}


}
