package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;

/**
 * Verifier that checks model elements and adds a status entry for each
 * failed check. Nothing is reported when the given status is null.
 */

public class AutosarVerifier45_20 extends AbstractVerifier {

    /**
     * Checks the event id and requires each of three lists to hold at least one entry: post
     * points, pre points and execution contexts. The checks do not stop at the first failure, so
     * one event can add up to four entries, in the order written here.
     */
    @Override
    public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent, APIOperationStatus status){
        // The validity call is evaluated before the null test on status, so it runs even when
        // nothing will be reported. A null status only skips the reporting, while a null event
        // fails here.
        if(!rptExecutableEntityEvent.isRptEventIdValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
        }
        // The size is read a second time to build the message. The reported count therefore
        // matches this test only while the list stays unchanged in between. For an empty list the
        // entry carries "1" as the required minimum and "0" as the count found.
        if(!(rptExecutableEntityEvent.getRptServicePointPosts().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
        }
        // Same lower bound of one, applied to the pre points. A missing pre list is reported even
        // when the post list above already failed.
        if(!(rptExecutableEntityEvent.getRptServicePointPres().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
        }
        if(!(rptExecutableEntityEvent.getExecutionContexts().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
        }
    }

    /**
     * Two independent checks. A point whose service id and symbol are both invalid yields two
     * entries, with serviceId first.
     */
    @Override
    public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status){
        if(!rptServicePoint.isServiceIdValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
        }
        if(!rptServicePoint.isSymbolValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
        }
    }

    /**
     * The read, write and hook access values are checked separately. This gives up to three
     * entries, one for each invalid value, in that order.
     */
    @Override
    public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status){
        if(!rptSwPrototypingAccess.isRptReadAccessValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptReadAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
        }
        if(!rptSwPrototypingAccess.isRptWriteAccessValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptWriteAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
        }
        if(!rptSwPrototypingAccess.isRptHookAccessValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptHookAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
        }
    }

    /**
     * Adds no status entry for this element type, whatever its content.
     */
    @Override
    public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status){
    }

    /**
     * Applies the same at-least-one rule as the event check, but reports it through RA11A with the
     * "1" and actual-count arguments. With all three lists empty, three entries are added, each
     * showing "0".
     */
    @Override
    public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status){
        if(!(rptSupportData.getRptComponents().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptComponents().size())));
        }
        if(!(rptSupportData.getExecutionContexts().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getExecutionContexts().size())));
        }
        if(!(rptSupportData.getRptServicePoints().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptServicePoints().size())));
        }
    }

    @Override
    public void verifySwValues(ISwValues swValues, APIOperationStatus status){
    }

    @Override
    public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status){
    }

    @Override
    public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status){
    }

    /**
     * Four checks in a fixed order. Category and swAxisIndex failures use AA3, while array size
     * and physical value failures use RA7. None of these entries carries a count.
     */
    @Override
    public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status){
        if(!swAxisCont.isCategoryValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
        if(!swAxisCont.isSwAxisIndexValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
        if(!swAxisCont.isSwArraysizeValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
        if(!swAxisCont.isSwValuesPhysValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        }
    }

    @Override
    public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status){
    }

    /**
     * Only the reference to the axis type is checked here. An axis type element passed to
     * verifySwAxisType adds no entry.
     */
    @Override
    public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status){
        if(!swAxisGeneric.isSwAxisTypeValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
        }
    }

    @Override
    public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status){
    }

    /**
     * The parameter type reference is checked here. The referenced type itself adds nothing when
     * passed to verifySwGenericAxisParamType.
     */
    @Override
    public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status){
        if(!swGenericAxisParam.isSwGenericAxisParamTypeValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType", "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
        }
    }

    @Override
    public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status){
    }

    /**
     * The minimum and maximum point values are each validated on their own. Nothing here compares
     * one against the other, so a minimum above the maximum is not reported by this method.
     */
    @Override
    public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status){
        if(!swAxisIndividual.isSwMinAxisPointsValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
        }
        if(!swAxisIndividual.isSwMaxAxisPointsValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
        }
    }

    @Override
    public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status){
    }

    /**
     * Reports the axis type properties through RA7. A properties element passed to
     * verifySwCalprmAxisTypeProps adds no entry.
     */
    @Override
    public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status){
        if(!swCalprmAxis.isSwCalprmAxisTypePropsValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps", "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
        }
    }

    @Override
    public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status){
    }

    @Override
    public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status){
    }

    @Override
    public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status){
    }

    @Override
    public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status){
    }

    @Override
    public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status){
    }

    @Override
    public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status){
    }

    @Override
    public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status){
    }

    /**
     * Both triggers are checked independently. A mapping where both are invalid yields two RA1
     * entries, with firstTrigger first.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status){
        if(!triggerMapping.isFirstTriggerValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        }
        if(!triggerMapping.isSecondTriggerValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        }
    }

    @Override
    public void verifyTrigger(ITrigger trigger, APIOperationStatus status){
    }

    @Override
    public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status){
    }

    /**
     * A flat map without instances yields one entry with "1" as the minimum and "0" as the count.
     * Instance descriptors add nothing when verified on their own.
     */
    @Override
    public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status){
        if(!(flatMap.getInstances().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
        }
    }

    /**
     * The associated plugin reference is the only property checked for these properties.
     */
    @Override
    public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status){
        if(!rtePluginProps.isAssociatedRtePluginValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("associatedRtePlugin", "RtePluginProps", getNearestIdentifiableClassNameAndAsPath(rtePluginProps)));
        }
    }

    @Override
    public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status){
    }

    @Override
    public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status){
    }

    @Override
    public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status){
    }

    @Override
    public void verifySignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps, APIOperationStatus status){
    }

    /**
     * Secure and safe translation are checked separately. An element failing both yields two AA3
     * entries, with secureTranslation first.
     */
    @Override
    public void verifySignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps, APIOperationStatus status){
        if(!signalServiceTranslationEventProps.isSecureTranslationValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
        }
        if(!signalServiceTranslationEventProps.isSafeTranslationValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
        }
    }

    /**
     * Only the service control value is checked. A set of these properties adds nothing when
     * passed to verifySignalServiceTranslationPropsSet.
     */
    @Override
    public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps, APIOperationStatus status){
        if(!signalServiceTranslationProps.isServiceControlValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl", "SignalServiceTranslationProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationProps)));
        }
    }

    @Override
    public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, APIOperationStatus status){
    }

    /**
     * Only the system version is checked. A system mapping passed to verifySystemMapping adds no
     * entry.
     */
    @Override
    public void verifySystem(ISystem system, APIOperationStatus status){
        if(!system.isSystemVersionValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
        }
    }

    @Override
    public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status){
    }

    /**
     * Reports an invalid software composition reference through RA1, the same code used for the
     * other reference checks in this class.
     */
    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status){
        if(!rootSwCompositionPrototype.isSoftwareCompositionValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
        }
    }

    /**
     * The client id and the client server operation use different codes, AA3 and RA7. A definition
     * failing both therefore yields one entry of each kind, with clientId first.
     */
    @Override
    public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status){
        if(!clientIdDefinition.isClientIdValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
        }
        if(!clientIdDefinition.isClientServerOperationValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
        }
    }

    @Override
    public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status){
    }

    @Override
    public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status){
    }

    @Override
    public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status){
    }

    /**
     * The ECU check and the component count are independent. A mapping with an invalid ECU and no
     * components yields an RA1 entry followed by an RA9A entry carrying "1" and "0".
     */
    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status){
        if(!swcToEcuMapping.isEcuInstanceValid()&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
        }
        // Unlike the other lower-bound checks, this one reports through RA9A. The expected minimum
        // and the found count are passed as the last two arguments, both as strings.
        if(!(swcToEcuMapping.getComponents().size() >= 1)&& status != null){
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
        }
    }


}
