package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;

// Verifies AUTOSAR Ethernet fibex model elements. Each override reports failed checks to the
// given operation status when that status is not null.
public class AutosarVerifier47_23 extends AbstractVerifier {

    /**
     * Checks a scheduler. The element must not be null because it is read before status is
     * checked. Both checks below run independently, so one scheduler can add two entries.
     */
    @Override
    public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
        // Whether the port scheduler is valid is decided by the model element. Only the attribute
        // name, class name and path go into the report.
        if (!couplingPortScheduler.isPortSchedulerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
            }
        }
        // A scheduler needs at least one predecessor. With none, the report carries "1" and the
        // count read again from the list, e.g. "1" and "0".
        if (couplingPortScheduler.getPredecessors().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor","CouplingPortScheduler",getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler),"1",Integer.toString(couplingPortScheduler.getPredecessors().size())));
            }
        }
    }

    /**
     * Checks a traffic class assignment. The priority count and the traffic class are judged
     * separately, and each failure adds its own entry.
     */
    @Override
    public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment, APIOperationStatus status) {
        // Priorities come back as an array, so this is its length. An empty array passes.
        final int size = couplingPortTrafficClassAssignment.getPrioritys().length;
        // Counts 0 through 8 pass. With 9 priorities the report carries "0", "8" and "9".
        if (size > 8 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment),"0","8",Integer.toString(size)));
            }
        }
        // Runs even when the priority count has already been reported.
        if (!couplingPortTrafficClassAssignment.isTrafficClassValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass","CouplingPortTrafficClassAssignment",getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
            }
        }
    }

    /**
     * Checks a FIFO. It uses the same cap of 8 as the priorities of a traffic class assignment.
     */
    @Override
    public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
        // Assigned traffic classes come back as an array. With 10 entries the report carries "0",
        // "8" and "10".
        final int size = couplingPortFifo.getAssignedTrafficClasss().length;
        if (size > 8 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass","CouplingPortFifo",getNearestIdentifiableClassNameAndAsPath(couplingPortFifo),"0","8",Integer.toString(size)));
            }
        }
    }

    /**
     * Checks a shaper. Unlike the count checks, this report carries no bounds, only attribute,
     * class and path.
     */
    @Override
    public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
        if (!couplingPortShaper.isPredecessorFifoValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo","CouplingPortShaper",getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
            }
        }
    }

    /**
     * Checks a rate policy. The three checks run in order: data length, policy action, time
     * interval. A policy failing all three adds three entries in that order.
     */
    @Override
    public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status) {
        if (!couplingPortRatePolicy.isDataLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength","CouplingPortRatePolicy",getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
            }
        }
        if (!couplingPortRatePolicy.isPolicyActionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction","CouplingPortRatePolicy",getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
            }
        }
        if (!couplingPortRatePolicy.isTimeIntervalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval","CouplingPortRatePolicy",getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
            }
        }
    }

    /**
     * Checks coupling port time properties. The propagation delay is the only attribute checked
     * here.
     */
    @Override
    public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status) {
        if (!globalTimeCouplingPortProps.isPropagationDelayValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay","GlobalTimeCouplingPortProps",getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
            }
        }
    }

    @Override
    public void verifyEthIpProps(IEthIpProps ethIpProps, APIOperationStatus status) {
    }

    @Override
    public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status) {
    }

    @Override
    public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status) {
    }

    @Override
    public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status) {
    }

    @Override
    public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps, APIOperationStatus status) {
    }

    @Override
    public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status) {
    }

    @Override
    public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status) {
    }

    /**
     * Checks NDP properties. Only the default retransmission timer is checked, and the model
     * element judges whether it is valid.
     */
    @Override
    public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status) {
        if (!ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tcpIpNdpDefaultRetransTimer","Ipv6NdpProps",getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
            }
        }
    }

    @Override
    public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps, APIOperationStatus status) {
    }

    @Override
    public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status) {
    }

    @Override
    public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status) {
    }

    @Override
    public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status) {
    }

    @Override
    public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status) {
    }

    @Override
    public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status) {
    }

    @Override
    public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status) {
    }

    @Override
    public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, APIOperationStatus status) {
    }

    @Override
    public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status) {
    }

    @Override
    public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, APIOperationStatus status) {
    }

    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
    }

    @Override
    public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status) {
    }

    @Override
    public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) {
    }

    @Override
    public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
    }

    /**
     * Checks client event group timing. Only the time to live is checked.
     */
    @Override
    public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status) {
        if (!someipSdClientEventGroupTimingConfig.isTimeToLiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive","SomeipSdClientEventGroupTimingConfig",getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
            }
        }
    }

    /**
     * Checks a request response delay. The maximum is checked before the minimum. Each bound is
     * judged by its own validity method, and each failure adds a separate entry.
     */
    @Override
    public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
        if (!requestResponseDelay.isMaxValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue","RequestResponseDelay",getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
            }
        }
        if (!requestResponseDelay.isMinValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue","RequestResponseDelay",getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
            }
        }
    }

    /**
     * Checks an initial SD delay. The minimum is checked before the maximum, the reverse of the
     * request response delay order. A config with both invalid adds two entries.
     */
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
        if (!initialSdDelayConfig.isInitialDelayMinValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }
        if (!initialSdDelayConfig.isInitialDelayMaxValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue","InitialSdDelayConfig",getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }
    }

    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
    }

    @Override
    public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status) {
    }

    @Override
    public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status) {
    }

    /**
     * Checks a consumed service instance. The remote and local unicast address lists are each
     * capped at 2 and checked independently, so both can be reported for one instance.
     */
    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
        // The same variable holds the remote count first and the local count after.
        int size;
        // Zero, one or two remote addresses pass. With three, the report carries "0", "2" and "3",
        // where the count is read again from the list.
        size = consumedServiceInstance.getRemoteUnicastAddresss().size();
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress","ConsumedServiceInstance",getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),"0","2",Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
            }
        }
        // Reassigned before the local check so the remote count does not carry over.
        size = consumedServiceInstance.getLocalUnicastAddresss().size();
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress","ConsumedServiceInstance",getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance),"0","2",Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
            }
        }
    }

    /**
     * Checks a service version. The minor version is the only attribute checked.
     */
    @Override
    public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status) {
        if (!someipServiceVersion.isMinorVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion","SomeipServiceVersion",getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
            }
        }
    }

    /**
     * Checks client service instance settings. Only the find time to live is checked.
     */
    @Override
    public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status) {
        if (!someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceFindTimeToLive","SomeipSdClientServiceInstanceConfig",getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
            }
        }
    }

    /**
     * Checks a provided service instance. It uses the same cap of 2 local unicast addresses as a
     * consumed service instance, and an empty list passes.
     */
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
        final int size = providedServiceInstance.getLocalUnicastAddresss().size();
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress","ProvidedServiceInstance",getNearestIdentifiableClassNameAndAsPath(providedServiceInstance),"0","2",Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
            }
        }
    }

    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
    }

    @Override
    public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status) {
    }

    /**
     * Checks server service instance settings. Only the offer time to live is checked.
     */
    @Override
    public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status) {
        if (!someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive","SomeipSdServerServiceInstanceConfig",getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
            }
        }
    }

    /**
     * Checks a SoAd config. It needs at least one socket address. An empty list is reported with
     * "1" and "0". Any count of one or more passes, since no upper bound is checked.
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
        if (soAdConfig.getSocketAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
            }
        }
    }

    @Override
    public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status) {
    }

}
