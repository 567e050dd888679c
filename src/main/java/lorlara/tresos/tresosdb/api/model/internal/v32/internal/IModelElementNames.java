/*
 * Defines String constants in three groups, marked by the name prefixes CHILD_, ATTRIB_ and REF_,
 * and nothing else: no methods, no state and no order of calls. Code reads a value qualified by
 * the interface, through a static import or, in an implementing class, by its bare name. Inside
 * each group the constants run in alphabetical order of name. Each name follows the pattern of
 * prefix plus value upper-cased with its words run together. Several values occur in more than one
 * group, so only the constant picked at the use site tells the groups apart.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal;

/**
 * Fields declared in an interface are implicitly public, static and final, so the modifiers
 * written on each line add nothing the compiler would not already apply. Each initializer is a
 * string literal, which makes each field a compile-time constant. Javac copies such a value into
 * the class files of the code that reads it. After a value here is changed, any class compiled
 * against the old value keeps the old string until it is recompiled too. The interface has no
 * methods, so a class can implement it only to see the names unqualified.
 */
public interface IModelElementNames
{

  /**
   * The CHILD_ group starts here and runs to the blank line before the ATTRIB_ group. Within it,
   * names are ordered alphabetically by the part after the prefix, and a new entry keeps that
   * order if it goes where its upper-cased suffix sorts. As a worked case of the naming pattern,
   * "absolutelyScheduledTiming" upper-cased with no separators gives ABSOLUTELYSCHEDULEDTIMING,
   * which is exactly the suffix here. The values keep their camel case, and the upper-cased name
   * does not record where the humps were.
   */
  public static final String CHILD_ABSOLUTELYSCHEDULEDTIMING                 = "absolutelyScheduledTiming";
  public static final String CHILD_ABSTRACTSIGNAL                            = "abstractSignal";
  public static final String CHILD_APPLICATIONERROR                          = "applicationError";
  public static final String CHILD_APPLICATIONPORT                           = "applicationPort";
  /**
   * "argument" is also the value of REF_ARGUMENT, so both constants are the same string. A String
   * switch cannot list both as case labels, because the compiler rejects two equal case constants,
   * and a map keyed by the value alone holds only one entry for the two of them.
   */
  public static final String CHILD_ARGUMENT                                  = "argument";
  public static final String CHILD_ARRAYELEMENTMAPPING                       = "arrayElementMapping";
  public static final String CHILD_BSWBEHAVIOR                               = "bswBehavior";
  public static final String CHILD_BSWMODULEDEPENDENCY                       = "bswModuleDependency";
  /**
   * CHILD_BSWMODULEDESCRIPTION and REF_BSWMODULEDESCRIPTION share the value
   * "bswModuleDescription". Once only the string is at hand, nothing in it says which of the two
   * groups it came from.
   */
  public static final String CHILD_BSWMODULEDESCRIPTION                      = "bswModuleDescription";
  public static final String CHILD_BYTEORDER                                 = "byteOrder";
  public static final String CHILD_CALLBACKPORT                              = "callbackPort";
  public static final String CHILD_CALPRMACCESS                              = "calprmAccess";
  public static final String CHILD_CALPRMELEMENT                             = "calprmElement";
  public static final String CHILD_CANCONTROLLERATTRIBUTES                   = "canControllerAttributes";
  /**
   * The value ends in an upper-case "ID". String.equals and hash lookups are case sensitive, so
   * "clientId" would not match it. The same holds for the other values in this file that end in
   * "ID", such as ATTRIB_SLOTID and ATTRIB_KEYSLOTID.
   */
  public static final String CHILD_CLIENTID                                  = "clientID";
  public static final String CHILD_CLIENTSERVERPORT                          = "clientServerPort";
  /**
   * "clusteredComponent" also appears as REF_CLUSTEREDCOMPONENT. Likewise CHILD_SEPARATEDCOMPONENT
   * and REF_SEPARATEDCOMPONENT share "separatedComponent", so each pair is one string with two
   * names.
   */
  public static final String CHILD_CLUSTEREDCOMPONENT                        = "clusteredComponent";
  public static final String CHILD_CODEDESCRIPTOR                            = "codeDescriptor";
  /**
   * The same value "commController" is REF_COMMCONTROLLER. It is a different string from
   * REF_COMMUNICATIONCONTROLLER, "communicationController", even though the two names describe
   * similar words.
   */
  public static final String CHILD_COMMCONTROLLER                            = "commController";
  public static final String CHILD_COMMCONTROLLERMAPPING                     = "commControllerMapping";
  public static final String CHILD_COMMUNICATIONCLUSTER                      = "communicationCluster";
  public static final String CHILD_COMMUNICATIONCYCLE                        = "communicationCycle";
  public static final String CHILD_COMPLEXTYPEMAPPING                        = "complexTypeMapping";
  /**
   * "component" equals REF_COMPONENT. It is only a prefix of values such as "componentType" or
   * "componentImplementation", so an exact comparison against it never matches those longer
   * strings.
   */
  public static final String CHILD_COMPONENT                                 = "component";
  public static final String CHILD_COMPONENTTYPE                             = "componentType";
  public static final String CHILD_COMPOSITETYPEMAPPING                      = "compositeTypeMapping";
  /**
   * The entries from here to CHILD_COMPUSCALE all begin with "compu". Because the group is sorted
   * by name, they form one run here. "compuMethod" is also the value of REF_COMPUMETHOD.
   */
  public static final String CHILD_COMPUCONST                                = "compuConst";
  public static final String CHILD_COMPUDEFAULTVALUE                         = "compuDefaultValue";
  public static final String CHILD_COMPUDENOMINATOR                          = "compuDenominator";
  public static final String CHILD_COMPUINTERNALTOPHYS                       = "compuInternalToPhys";
  public static final String CHILD_COMPUINVERSEVALUE                         = "compuInverseValue";
  public static final String CHILD_COMPUMETHOD                               = "compuMethod";
  public static final String CHILD_COMPUNUMERATOR                            = "compuNumerator";
  public static final String CHILD_COMPUPHYSTOINTERNAL                       = "compuPhysToInternal";
  public static final String CHILD_COMPURATIONALCOEFFS                       = "compuRationalCoeffs";
  public static final String CHILD_COMPUSCALE                                = "compuScale";
  /**
   * "connector" is shared with REF_CONNECTOR. It is a different string from
   * REF_COMMUNICATIONCONNECTOR, "communicationConnector".
   */
  public static final String CHILD_CONNECTOR                                 = "connector";
  public static final String CHILD_CONSTANTSPECIFICATION                     = "constantSpecification";
  public static final String CHILD_CYCLICTIMING                              = "cyclicTiming";
  /**
   * The short value "data" is a leading part of many other values in this group, such as
   * "dataElement" and "dataMapping". An equals test on it matches only the exact four-letter
   * string, while a startsWith test would also accept those longer values.
   */
  public static final String CHILD_DATA                                      = "data";
  /**
   * "dataConstr" is also REF_DATACONSTR. It differs from "dataConstrRule" on the next entry only
   * by the added suffix.
   */
  public static final String CHILD_DATACONSTR                                = "dataConstr";
  public static final String CHILD_DATACONSTRRULE                            = "dataConstrRule";
  /**
   * CHILD_DATAELEMENT and REF_DATAELEMENT are the same string "dataElement".
   * REF_DATAELEMENTPROTOTYPE is a separate, longer value.
   */
  public static final String CHILD_DATAELEMENT                               = "dataElement";
  public static final String CHILD_DATAFILTER                                = "dataFilter";
  public static final String CHILD_DATAMAPPING                               = "dataMapping";
  /**
   * "dataPrototype" is also REF_DATAPROTOTYPE. It is distinct from REF_TARGETDATAPROTOTYPE,
   * "targetDataPrototype".
   */
  public static final String CHILD_DATAPROTOTYPE                             = "dataPrototype";
  public static final String CHILD_DATAREADACCESS                            = "dataReadAccess";
  public static final String CHILD_DATARECEIVEPOINT                          = "dataReceivePoint";
  public static final String CHILD_DATASENDPOINT                             = "dataSendPoint";
  /**
   * This value is written all lower case, "datatype", while REF_DATATYPE is "dataType". Both names
   * end in DATATYPE, yet equals and hash lookups treat the two values as different strings; only
   * equalsIgnoreCase would join them. The matching suffixes show that equal names after the prefix
   * do not promise equal values.
   */
  public static final String CHILD_DATATYPE                                  = "datatype";
  public static final String CHILD_DATAWRITEACCESS                           = "dataWriteAccess";
  public static final String CHILD_DEFAULTVALUE                              = "defaultValue";
  public static final String CHILD_DEFAULTVALUEELEMENT                       = "defaultValueElement";
  public static final String CHILD_DEPENDENTONMODE                           = "dependentOnMode";
  public static final String CHILD_DYNAMICPART                               = "dynamicPart";
  public static final String CHILD_DYNAMICPARTALTERNATIVE                    = "dynamicPartAlternative";
  public static final String CHILD_ECUCOMMPORTINSTANCE                       = "ecuCommPortInstance";
  /**
   * "ecuInstance" is shared with REF_ECUINSTANCE. It differs from REF_ECU, "ecu", which is only
   * its leading part.
   */
  public static final String CHILD_ECUINSTANCE                               = "ecuInstance";
  public static final String CHILD_ECURESOURCEMAPPING                        = "ecuResourceMapping";
  public static final String CHILD_ECUSWCOMPOSITION                          = "ecuSwComposition";
  /**
   * The generic value "element" is a leading part of "elementByteValue" and "elementPosition" in
   * the ATTRIB_ group. It is a separate string from both, and from the suffix of "subElement".
   */
  public static final String CHILD_ELEMENT                                   = "element";
  public static final String CHILD_EMPTYSIGNAL                               = "emptySignal";
  public static final String CHILD_ENDTOENDPROFILE                           = "endToEndProfile";
  public static final String CHILD_ENDTOENDPROTECTION                        = "endToEndProtection";
  /**
   * This has the longest value in the group. Its name still follows the pattern:
   * "endToEndProtectionDataElementPrototype" upper-cased with no separators gives the suffix
   * exactly.
   */
  public static final String CHILD_ENDTOENDPROTECTIONDATAELEMENTPROTOTYPE    = "endToEndProtectionDataElementPrototype";
  public static final String CHILD_ENDTOENDPROTECTIONISIGNALIPDU             = "endToEndProtectionISignalIPdu";
  public static final String CHILD_ENDTOENDPROTECTIONSET                     = "endToEndProtectionSet";
  public static final String CHILD_ENTITY                                    = "entity";
  public static final String CHILD_EVENT                                     = "event";
  public static final String CHILD_EVENTCONTROLLEDTIMING                     = "eventControlledTiming";
  public static final String CHILD_EXCLUSIVEAREA                             = "exclusiveArea";
  public static final String CHILD_FIFORANGE                                 = "fifoRange";
  public static final String CHILD_FILTER                                    = "filter";
  public static final String CHILD_FLEXRAYFIFO                               = "flexrayFifo";
  /**
   * CHILD_FRAME and REF_FRAME are both "frame". REF_SOURCEFRAME, REF_TARGETFRAME,
   * REF_SUBSTITUTEDFRAME and REF_WAKEUPFRAME are longer, separate values.
   */
  public static final String CHILD_FRAME                                     = "frame";
  public static final String CHILD_FRAMEMAPPING                              = "frameMapping";
  /**
   * The value is plural, "frameTriggerings". REF_FRAMETRIGGERING is the singular
   * "frameTriggering", so the two never compare equal.
   */
  public static final String CHILD_FRAMETRIGGERINGS                          = "frameTriggerings";
  public static final String CHILD_FREEFORMAT                                = "freeFormat";
  public static final String CHILD_GATEWAY                                   = "gateway";
  /**
   * "implementation" is also REF_IMPLEMENTATION. REF_COMPONENTIMPLEMENTATION is a different
   * string.
   */
  public static final String CHILD_IMPLEMENTATION                            = "implementation";
  public static final String CHILD_INDEXEDARRAYELEMENT                       = "indexedArrayElement";
  /**
   * CHILD_INITVALUE and REF_INITVALUE share "initValue". REF_RAMBLOCKINITVALUE and
   * REF_ROMBLOCKINITVALUE are longer, distinct values.
   */
  public static final String CHILD_INITVALUE                                 = "initValue";
  public static final String CHILD_INNERGROUP                                = "innerGroup";
  public static final String CHILD_INNERPORT                                 = "innerPort";
  /**
   * "internalBehavior" is also REF_INTERNALBEHAVIOR. CHILD_BSWBEHAVIOR and REF_BEHAVIOR are
   * separate strings.
   */
  public static final String CHILD_INTERNALBEHAVIOR                          = "internalBehavior";
  public static final String CHILD_INTERNALCONSTRS                           = "internalConstrs";
  /**
   * Shared with REF_INTERRUNNABLEVARIABLE; both constants hold "interRunnableVariable".
   */
  public static final String CHILD_INTERRUNNABLEVARIABLE                     = "interRunnableVariable";
  public static final String CHILD_INVALIDVALUE                              = "invalidValue";
  /**
   * The value starts with a lower-case "i" followed by "Pdu". Upper-casing it gives IPDUGROUP,
   * which is also the suffix of REF_IPDUGROUP, and that constant holds the same string. The sort
   * order puts the "iPdu" entries together because the names compare as IPDU.
   */
  public static final String CHILD_IPDUGROUP                                 = "iPduGroup";
  public static final String CHILD_IPDUMAPPING                               = "iPduMapping";
  public static final String CHILD_IPDUTIMINGSPECIFICATION                   = "iPduTimingSpecification";
  public static final String CHILD_IPDUTRIGGERING                            = "iPduTriggering";
  /**
   * "iSignal" is also REF_ISIGNAL. Its upper-cased name ISIGNAL sorts after the IPDU entries,
   * which places this entry where it stands.
   */
  public static final String CHILD_ISIGNAL                                   = "iSignal";
  /**
   * The "iSignal" and "IPdu" parts keep their own capitals inside the value:
   * "iSignalToIPduMapping". Code that builds such a string by concatenation has to reproduce those
   * capitals to match it.
   */
  public static final String CHILD_ISIGNALTOIPDUMAPPING                      = "iSignalToIPduMapping";
  public static final String CHILD_ISIGNALTRIGGERING                         = "iSignalTriggering";
  public static final String CHILD_LINERRORRESPONSE                          = "linErrorResponse";
  public static final String CHILD_LINSLAVE                                  = "linSlave";
  /**
   * "lowerLimit" is also the value of ATTRIB_LOWERLIMIT, and likewise CHILD_UPPERLIMIT equals
   * ATTRIB_UPPERLIMIT. Only the prefix of the constant used separates the two groups for these
   * strings.
   */
  public static final String CHILD_LOWERLIMIT                                = "lowerLimit";
  public static final String CHILD_MAPPING                                   = "mapping";
  public static final String CHILD_MAPPINGCONSTRAINT                         = "mappingConstraint";
  /**
   * "modeDeclaration" equals REF_MODEDECLARATION. "modeDeclarationGroup" on the next entry is a
   * separate value, as is REF_MODEDECLARATIONGROUPPROTOTYPE.
   */
  public static final String CHILD_MODEDECLARATION                           = "modeDeclaration";
  public static final String CHILD_MODEDECLARATIONGROUP                      = "modeDeclarationGroup";
  public static final String CHILD_MODEDEPENDENCY                            = "modeDependency";
  /**
   * CHILD_MODEGROUP and REF_MODEGROUP are both "modeGroup".
   */
  public static final String CHILD_MODEGROUP                                 = "modeGroup";
  public static final String CHILD_MODESWITCHEDACK                           = "modeSwitchedAck";
  public static final String CHILD_MODESWITCHPOINT                           = "modeSwitchPoint";
  public static final String CHILD_NVBLOCKDATAMAPPING                        = "nvBlockDataMapping";
  public static final String CHILD_NVBLOCKDESCRIPTOR                         = "nvBlockDescriptor";
  public static final String CHILD_NVBLOCKNEEDS                              = "nvBlockNeeds";
  public static final String CHILD_NVDATA                                    = "nvData";
  public static final String CHILD_NVRAMBLOCKELEMENTREF                      = "nvRamBlockElementRef";
  /**
   * "operation" is also REF_OPERATION. REF_OPERATIONPROTOTYPE is a longer, separate string.
   */
  public static final String CHILD_OPERATION                                 = "operation";
  /**
   * CHILD_PDU and REF_PDU are the same three-letter string "pdu". Values like "pduPool" or
   * "pduToFrameMapping" only start with it.
   */
  public static final String CHILD_PDU                                       = "pdu";
  public static final String CHILD_PDUPOOL                                   = "pduPool";
  /**
   * The value spells "pdur" with a lower-case r, as does REF_PDURIPDUGROUP, which holds the same
   * string. ATTRIB_PDURCONFIGURATIONID instead has "pduR" with a capital R, so code that joins
   * these parts must keep each casing as written.
   */
  public static final String CHILD_PDURIPDUGROUP                             = "pdurIPduGroup";
  public static final String CHILD_PDUTOFRAMEMAPPING                         = "pduToFrameMapping";
  public static final String CHILD_PERINSTANCECALPRM                         = "perInstanceCalprm";
  /**
   * "perInstanceMemory" is also REF_PERINSTANCEMEMORY. "perInstanceMemorySize" on the next entry
   * is a separate value that only starts with it.
   */
  public static final String CHILD_PERINSTANCEMEMORY                         = "perInstanceMemory";
  public static final String CHILD_PERINSTANCEMEMORYSIZE                     = "perInstanceMemorySize";
  public static final String CHILD_PHYSCONSTRS                               = "physConstrs";
  /**
   * CHILD_PHYSICALCHANNEL and CHILD_PHYSICALDIMENSION each share their value with the REF_
   * constant of the same suffix.
   */
  public static final String CHILD_PHYSICALCHANNEL                           = "physicalChannel";
  public static final String CHILD_PHYSICALDIMENSION                         = "physicalDimension";
  public static final String CHILD_PNCMAPPING                                = "pncMapping";
  /**
   * "port" equals REF_PORT. It is also the leading part of many other values here, such as
   * "portGroup" and "portMapping", which are separate strings.
   */
  public static final String CHILD_PORT                                      = "port";
  public static final String CHILD_PORTAPIOPTION                             = "portAPIOption";
  public static final String CHILD_PORTARGVALUE                              = "portArgValue";
  /**
   * "portGroup" is shared with REF_PORTGROUP.
   */
  public static final String CHILD_PORTGROUP                                 = "portGroup";
  public static final String CHILD_PORTINTERFACE                             = "portInterface";
  public static final String CHILD_PORTMAPPING                               = "portMapping";
  /**
   * Shared with REF_POSSIBLEERROR; both are "possibleError".
   */
  public static final String CHILD_POSSIBLEERROR                             = "possibleError";
  public static final String CHILD_PRIMITIVETYPEMAPPING                      = "primitiveTypeMapping";
  public static final String CHILD_PROVIDEDCOMSPEC                           = "providedComSpec";
  public static final String CHILD_PROVIDER                                  = "provider";
  public static final String CHILD_RAMBLOCK                                  = "ramBlock";
  public static final String CHILD_READNVDATA                                = "readNvData";
  /**
   * CHILD_RECEIVER and REF_RECEIVER are both "receiver". CHILD_SENDER has no REF_ counterpart
   * among the constants below.
   */
  public static final String CHILD_RECEIVER                                  = "receiver";
  public static final String CHILD_RECORDELEMENTMAPPING                      = "recordElementMapping";
  public static final String CHILD_RELATIVELYSCHEDULEDTIMING                 = "relativelyScheduledTiming";
  public static final String CHILD_REPEATINGTIME                             = "repeatingTime";
  public static final String CHILD_REPETITIONPERIOD                          = "repetitionPeriod";
  public static final String CHILD_REQUESTCONTROLLEDTIMING                   = "requestControlledTiming";
  public static final String CHILD_REQUESTER                                 = "requester";
  public static final String CHILD_REQUIREDCOMSPEC                           = "requiredComSpec";
  public static final String CHILD_RESOURCEESTIMATION                        = "resourceEstimation";
  public static final String CHILD_RESPONSETIME                              = "responseTime";
  public static final String CHILD_ROMBLOCK                                  = "romBlock";
  public static final String CHILD_RUNNABLE                                  = "runnable";
  public static final String CHILD_RXIDENTIFIERRANGE                         = "rxIdentifierRange";
  /**
   * "scheduleTable" is the value of REF_SCHEDULETABLE as well.
   */
  public static final String CHILD_SCHEDULETABLE                             = "scheduleTable";
  /**
   * "segmentPosition" is also ATTRIB_SEGMENTPOSITION, so this string appears in both the CHILD_
   * and the ATTRIB_ group.
   */
  public static final String CHILD_SEGMENTPOSITION                           = "segmentPosition";
  public static final String CHILD_SENDER                                    = "sender";
  public static final String CHILD_SEPARATEDCOMPONENT                        = "separatedComponent";
  public static final String CHILD_SEQUENCECOUNTER                           = "sequenceCounter";
  public static final String CHILD_SERVERCALLPOINT                           = "serverCallPoint";
  public static final String CHILD_SERVICECALLPORT                           = "serviceCallPort";
  public static final String CHILD_SERVICEITEM                               = "serviceItem";
  public static final String CHILD_SERVICENEEDS                              = "serviceNeeds";
  public static final String CHILD_SERVICEPORT                               = "servicePort";
  public static final String CHILD_SHAREDCALPRM                              = "sharedCalprm";
  /**
   * "signal" equals REF_SIGNAL. The group also holds the longer values "signalMapping",
   * "signalPathConstraint" and "signalToPduMapping", each a separate string.
   */
  public static final String CHILD_SIGNAL                                    = "signal";
  public static final String CHILD_SIGNALMAPPING                             = "signalMapping";
  public static final String CHILD_SIGNALPATHCONSTRAINT                      = "signalPathConstraint";
  public static final String CHILD_SIGNALTOPDUMAPPING                        = "signalToPduMapping";
  /**
   * Shared with REF_SOFTWARECOMPOSITION; both hold "softwareComposition".
   */
  public static final String CHILD_SOFTWARECOMPOSITION                       = "softwareComposition";
  /**
   * "sourceIPdu" is also REF_SOURCEIPDU, and CHILD_TARGETIPDU likewise equals REF_TARGETIPDU.
   */
  public static final String CHILD_SOURCEIPDU                                = "sourceIPdu";
  public static final String CHILD_STARTINGTIME                              = "startingTime";
  public static final String CHILD_STATICPART                                = "staticPart";
  public static final String CHILD_SUBPACKAGE                                = "subPackage";
  /**
   * "swAddrMethod" is shared with REF_SWADDRMETHOD.
   */
  public static final String CHILD_SWADDRMETHOD                              = "swAddrMethod";
  /**
   * The value is "swArraysize", with a lower-case s in "size". A string built as "swArraySize"
   * would not match it under equals.
   */
  public static final String CHILD_SWARRAYSIZE                               = "swArraysize";
  public static final String CHILD_SWBASETYPE                                = "swBaseType";
  public static final String CHILD_SWDATADEFPROPS                            = "swDataDefProps";
  public static final String CHILD_SWDATADEPENDENCY                          = "swDataDependency";
  public static final String CHILD_SWDATADEPENDENCYARGS                      = "swDataDependencyArgs";
  public static final String CHILD_SWHOSTVARIABLE                            = "swHostVariable";
  public static final String CHILD_SWIMPLMAPPING                             = "swImplMapping";
  public static final String CHILD_SWMAPPING                                 = "swMapping";
  public static final String CHILD_SWMAXTEXTSIZE                             = "swMaxTextSize";
  public static final String CHILD_SWPOINTER                                 = "swPointer";
  /**
   * "swRecordLayout" is also REF_SWRECORDLAYOUT. The two entries after it extend this value with
   * "Group" and "V" and are separate strings.
   */
  public static final String CHILD_SWRECORDLAYOUT                            = "swRecordLayout";
  public static final String CHILD_SWRECORDLAYOUTGROUP                       = "swRecordLayoutGroup";
  /**
   * The value ends in a single upper-case "V" after "swRecordLayout". The many
   * ATTRIB_SWRECORDLAYOUTV* values below extend the same stem with further words.
   */
  public static final String CHILD_SWRECORDLAYOUTV                           = "swRecordLayoutV";
  public static final String CHILD_SWSERVICE                                 = "swService";
  public static final String CHILD_SWSERVICEACCESSEDELEMENTSET               = "swServiceAccessedElementSet";
  public static final String CHILD_SWSERVICEARG                              = "swServiceArg";
  public static final String CHILD_SWSERVICEPROPS                            = "swServiceProps";
  public static final String CHILD_SWSERVICERETURN                           = "swServiceReturn";
  public static final String CHILD_SWTEXTPROPS                               = "swTextProps";
  public static final String CHILD_SWVALUEBLOCKSIZE                          = "swValueBlockSize";
  public static final String CHILD_SYMBOLPROPS                               = "symbolProps";
  public static final String CHILD_SYSTEM                                    = "system";
  public static final String CHILD_TARGETIPDU                                = "targetIPdu";
  public static final String CHILD_TIMINGREQUIREMENT                         = "timingRequirement";
  public static final String CHILD_TOLERANCE                                 = "tolerance";
  public static final String CHILD_TOPLEVELPACKAGE                           = "topLevelPackage";
  /**
   * "tpAddress" is the one value in this file that all three groups share: CHILD_TPADDRESS,
   * ATTRIB_TPADDRESS and REF_TPADDRESS hold the same string. So a String switch can use only one
   * of the three as a case label, and a lookup keyed only by this value cannot know which group
   * was meant.
   */
  public static final String CHILD_TPADDRESS                                 = "tpAddress";
  public static final String CHILD_TPCHANNEL                                 = "tpChannel";
  public static final String CHILD_TPCONNECTION                              = "tpConnection";
  /**
   * "tpConnectionControl" is also REF_TPCONNECTIONCONTROL.
   */
  public static final String CHILD_TPCONNECTIONCONTROL                       = "tpConnectionControl";
  /**
   * The value is plural, "tpEcus". Other plural values in this group, like "frameTriggerings",
   * "internalConstrs" and "physConstrs", also have to be written out exactly, plural ending
   * included.
   */
  public static final String CHILD_TPECUS                                    = "tpEcus";
  public static final String CHILD_TPNODE                                    = "tpNode";
  public static final String CHILD_TRANSMISSIONACKNOWLEDGE                   = "transmissionAcknowledge";
  public static final String CHILD_TRANSMISSIONMODECONDITION                 = "transmissionModeCondition";
  public static final String CHILD_TRANSMISSIONMODEDECLARATION               = "transmissionModeDeclaration";
  public static final String CHILD_TRANSMISSIONMODEFALSETIMING               = "transmissionModeFalseTiming";
  public static final String CHILD_TYPEMAPPING                               = "typeMapping";
  /**
   * CHILD_UNIT and REF_UNIT are both "unit".
   */
  public static final String CHILD_UNIT                                      = "unit";
  public static final String CHILD_UPPERLIMIT                                = "upperLimit";
  /**
   * "value" is also ATTRIB_VALUE. It is the only leading part of values such as
   * "valueSpecification" in the REF_ group, which stays a separate string.
   */
  public static final String CHILD_VALUE                                     = "value";
  public static final String CHILD_VF                                        = "vf";
  /**
   * CHILD_VFC and REF_VFC share the value "vfc", so the constant name alone carries the group for
   * this string.
   */
  public static final String CHILD_VFC                                       = "vfc";
  public static final String CHILD_WAITPOINT                                 = "waitPoint";
  public static final String CHILD_WRITTENNVDATA                             = "writtenNvData";

  /**
   * The ATTRIB_ group starts here and runs to the blank line before the REF_ group. It follows the
   * same alphabetical ordering and naming pattern as the CHILD_ group. Five of its values,
   * "lowerLimit", "upperLimit", "value", "segmentPosition" and "tpAddress", are also CHILD_
   * values, and "type" and "tpAddress" are also REF_ values.
   */
  public static final String ATTRIB_ABSOLUTE                                 = "absolute";
  public static final String ATTRIB_ACCEPTEDSTARTUPRANGE                     = "acceptedStartupRange";
  public static final String ATTRIB_ACKTYPE                                  = "ackType";
  public static final String ATTRIB_ACTIONPOINTOFFSET                        = "actionPointOffset";
  public static final String ATTRIB_ACTIVATEATSTART                          = "activateAtStart";
  public static final String ATTRIB_ACTIVATION                               = "activation";
  public static final String ATTRIB_ADDRESSINGFORMAT                         = "addressingFormat";
  public static final String ATTRIB_ADMITWITHOUTMESSAGEID                    = "admitWithoutMessageId";
  public static final String ATTRIB_ALIGNMENT                                = "alignment";
  public static final String ATTRIB_ALIVETIMEOUT                             = "aliveTimeout";
  public static final String ATTRIB_ALLOWHALTDUETOCLOCK                      = "allowHaltDueToClock";
  /**
   * The value keeps "NaN" with two capitals, "allowNaN", while the name upper-cases it to
   * ALLOWNAN. Only the value, not the name, shows that casing.
   */
  public static final String ATTRIB_ALLOWNAN                                 = "allowNaN";
  public static final String ATTRIB_ALLOWPASSIVETOACTIVE                     = "allowPassiveToActive";
  /**
   * ATTRIB_ARMAJORVERSION, ATTRIB_ARMINORVERSION and ATTRIB_ARPATCHVERSION form a set of three
   * with the common stem "ar" and endings "MajorVersion", "MinorVersion" and "PatchVersion". The
   * ATTRIB_SW*VERSION entries further down repeat that pattern with the stem "sw".
   */
  public static final String ATTRIB_ARMAJORVERSION                           = "arMajorVersion";
  public static final String ATTRIB_ARMINORVERSION                           = "arMinorVersion";
  public static final String ATTRIB_ARPATCHVERSION                           = "arPatchVersion";
  public static final String ATTRIB_ARRAYINDEX                               = "arrayIndex";
  public static final String ATTRIB_BANDWIDTHLIMITATION                      = "bandwidthLimitation";
  public static final String ATTRIB_BASECYCLE                                = "baseCycle";
  public static final String ATTRIB_BASETYPEENCODING                         = "baseTypeEncoding";
  public static final String ATTRIB_BASETYPESIZE                             = "baseTypeSize";
  public static final String ATTRIB_BIT                                      = "bit";
  public static final String ATTRIB_BLOCKSIZE                                = "blockSize";
  public static final String ATTRIB_BUSGUARDIANENABLEPART                    = "busGuardianEnablePart";
  public static final String ATTRIB_BYTEVALUE                                = "byteValue";
  public static final String ATTRIB_CALLTYPE                                 = "callType";
  public static final String ATTRIB_CANADDRESSINGMODE                        = "canAddressingMode";
  public static final String ATTRIB_CANBEINVOKEDCONCURRENTLY                 = "canBeInvokedConcurrently";
  public static final String ATTRIB_CANINVALIDATE                            = "canInvalidate";
  /**
   * "casRxLowMax" and "casRxLowMin" differ only in their last three letters. Picking the wrong one
   * of the pair still compiles, because both are plain String constants.
   */
  public static final String ATTRIB_CASRXLOWMAX                              = "casRxLowMax";
  public static final String ATTRIB_CASRXLOWMIN                              = "casRxLowMin";
  public static final String ATTRIB_CATEGORY                                 = "category";
  public static final String ATTRIB_CDDTYPE                                  = "cddType";
  public static final String ATTRIB_CHANNELMODETYPE                          = "channelModeType";
  public static final String ATTRIB_CHANNELNAME                              = "channelName";
  public static final String ATTRIB_CHECKSUMTYPE                             = "checksumType";
  public static final String ATTRIB_CLUSTERDRIFTDAMPING                      = "clusterDriftDamping";
  public static final String ATTRIB_CODEGENERATOR                            = "codeGenerator";
  public static final String ATTRIB_COLDSTARTATTEMPTS                        = "coldStartAttempts";
  public static final String ATTRIB_COMCONFIGURATIONID                       = "comConfigurationId";
  public static final String ATTRIB_COMMUNICATIONAPPROACH                    = "communicationApproach";
  public static final String ATTRIB_COMMUNICATIONDIRECTION                   = "communicationDirection";
  public static final String ATTRIB_COMMUNICATIONMODE                        = "communicationMode";
  /**
   * "comProcessingPeriod" is the plain stem. The next two entries append "Gw" and "Rx" to it,
   * giving three distinct strings.
   */
  public static final String ATTRIB_COMPROCESSINGPERIOD                      = "comProcessingPeriod";
  public static final String ATTRIB_COMPROCESSINGPERIODGW                    = "comProcessingPeriodGw";
  public static final String ATTRIB_COMPROCESSINGPERIODRX                    = "comProcessingPeriodRx";
  public static final String ATTRIB_CONFIGUREDNAD                            = "configuredNad";
  public static final String ATTRIB_CONNECTIONPRIOPDUS                       = "connectionPrioPdus";
  public static final String ATTRIB_CONNECTIONTYPE                           = "connectionType";
  public static final String ATTRIB_CONTENT                                  = "content";
  public static final String ATTRIB_COUNTEROFFSET                            = "counterOffset";
  public static final String ATTRIB_CRCOFFSET                                = "crcOffset";
  public static final String ATTRIB_CURRENTEXP                               = "currentExp";
  /**
   * "cycle" is the shortest of the cycle-related values. "cycleCounter", "cycleCountMax",
   * "cycleRepetition", "cycleTime" and "cycleTimeMainFunction" all start with it but are separate
   * strings. Note that "cycleCounter" and "cycleCountMax" share the "cycleCount" stem and differ
   * after it.
   */
  public static final String ATTRIB_CYCLE                                    = "cycle";
  public static final String ATTRIB_CYCLECOUNTER                             = "cycleCounter";
  public static final String ATTRIB_CYCLECOUNTMAX                            = "cycleCountMax";
  public static final String ATTRIB_CYCLEREPETITION                          = "cycleRepetition";
  public static final String ATTRIB_CYCLETIME                                = "cycleTime";
  public static final String ATTRIB_CYCLETIMEMAINFUNCTION                    = "cycleTimeMainFunction";
  public static final String ATTRIB_DATAID                                   = "dataId";
  public static final String ATTRIB_DATAIDMODE                               = "dataIdMode";
  public static final String ATTRIB_DATALENGTH                               = "dataLength";
  public static final String ATTRIB_DATAOFFSET                               = "dataOffset";
  public static final String ATTRIB_DECODINGCORRECTION                       = "decodingCorrection";
  public static final String ATTRIB_DELAY                                    = "delay";
  /**
   * "delayCompensationA" and "delayCompensationB" differ only in the final upper-case letter. The
   * same A/B pairing appears in the macroInitialOffset and microInitialOffset entries.
   */
  public static final String ATTRIB_DELAYCOMPENSATIONA                       = "delayCompensationA";
  public static final String ATTRIB_DELAYCOMPENSATIONB                       = "delayCompensationB";
  public static final String ATTRIB_DELAYTIME                                = "delayTime";
  public static final String ATTRIB_DIAGNOSTICADDRESS                        = "diagnosticAddress";
  public static final String ATTRIB_DIRECTION                                = "direction";
  public static final String ATTRIB_DISPLAYFORMAT                            = "displayFormat";
  public static final String ATTRIB_DISPLAYNAME                              = "displayName";
  public static final String ATTRIB_DROPNOTREQUESTEDNAD                      = "dropNotRequestedNad";
  public static final String ATTRIB_DYNAMICSEGMENTENABLE                     = "dynamicSegmentEnable";
  public static final String ATTRIB_DYNAMICSLOTIDLEPHASE                     = "dynamicSlotIdlePhase";
  public static final String ATTRIB_ECUEXTRACTVERSION                        = "ecuExtractVersion";
  public static final String ATTRIB_ELEMENTBYTEVALUE                         = "elementByteValue";
  public static final String ATTRIB_ELEMENTPOSITION                          = "elementPosition";
  public static final String ATTRIB_ENABLEDEACTIVATION                       = "enableDeactivation";
  public static final String ATTRIB_ENABLETAKEADDRESS                        = "enableTakeAddress";
  public static final String ATTRIB_ENABLEUPDATE                             = "enableUpdate";
  public static final String ATTRIB_ENCODING                                 = "encoding";
  public static final String ATTRIB_ERRORCODE                                = "errorCode";
  public static final String ATTRIB_EXECUTIONCONTEXT                         = "executionContext";
  public static final String ATTRIB_EXPECTEDALIVECYCLE                       = "expectedAliveCycle";
  public static final String ATTRIB_EXTENDEDADDRESSING                       = "extendedAddressing";
  public static final String ATTRIB_EXTERNALSYNC                             = "externalSync";
  public static final String ATTRIB_EXTERNOFFSETCORRECTION                   = "externOffsetCorrection";
  public static final String ATTRIB_EXTERNRATECORRECTION                     = "externRateCorrection";
  public static final String ATTRIB_FACTORSITOUNIT                           = "factorSiToUnit";
  /**
   * The value is "fallBackInternal", with a capital B. A string written as "fallbackInternal"
   * would not match it.
   */
  public static final String ATTRIB_FALLBACKINTERNAL                         = "fallBackInternal";
  public static final String ATTRIB_FIFODEPTH                                = "fifoDepth";
  public static final String ATTRIB_FINALREPETITIONS                         = "finalRepetitions";
  public static final String ATTRIB_FRAMELENGTH                              = "frameLength";
  public static final String ATTRIB_FULLDUPLEXENABLED                        = "fullDuplexEnabled";
  public static final String ATTRIB_HANDLEINVALID                            = "handleInvalid";
  public static final String ATTRIB_HANDLENEVERRECEIVED                      = "handleNeverReceived";
  public static final String ATTRIB_IDENTIFIER                               = "identifier";
  public static final String ATTRIB_IGNOREAFTERTX                            = "ignoreAfterTx";
  public static final String ATTRIB_INDEX                                    = "index";
  public static final String ATTRIB_INDIRECTAPI                              = "indirectAPI";
  public static final String ATTRIB_INFOTYPE                                 = "infoType";
  public static final String ATTRIB_INITIALDYNAMICPART                       = "initialDynamicPart";
  public static final String ATTRIB_INTERRUPTCATEGORY                        = "interruptCategory";
  public static final String ATTRIB_INTERRUPTSOURCE                          = "interruptSource";
  /**
   * "intervalType" is also the ending of "lowerLimitIntervalType" and "upperLimitIntervalType". An
   * exact comparison keeps the three apart, while an endsWith test would not.
   */
  public static final String ATTRIB_INTERVALTYPE                             = "intervalType";
  public static final String ATTRIB_ISQUEUED                                 = "isQueued";
  public static final String ATTRIB_ISSERVICE                                = "isService";
  public static final String ATTRIB_ISSYNCHRONOUS                            = "isSynchronous";
  public static final String ATTRIB_IUMPRGROUP                               = "iumprGroup";
  /**
   * This value ends in "ID" with both letters upper case, while ATTRIB_SECONDKEYSLOTID ends in
   * "Id". The two names look parallel, but the case-sensitive values do not follow the same
   * pattern.
   */
  public static final String ATTRIB_KEYSLOTID                                = "keySlotID";
  public static final String ATTRIB_KEYSLOTONLYENABLED                       = "keySlotOnlyEnabled";
  public static final String ATTRIB_KEYSLOTUSEDFORSTARTUP                    = "keySlotUsedForStartUp";
  public static final String ATTRIB_KEYSLOTUSEDFORSYNC                       = "keySlotUsedForSync";
  /**
   * "latestTX" has both final letters upper case, unlike the "Rx" and "Tx" spellings in values
   * like "wakeupTxIdle" or "rxWftMax".
   */
  public static final String ATTRIB_LATESTTX                                 = "latestTX";
  public static final String ATTRIB_LENGTH                                   = "length";
  public static final String ATTRIB_LENGTHEXP                                = "lengthExp";
  public static final String ATTRIB_LISTENNOISE                              = "listenNoise";
  public static final String ATTRIB_LISTENTIMEOUT                            = "listenTimeout";
  /**
   * "lowerCanId" and "upperCanId" have counterparts "nmLowerCanId" and "nmUpperCanId" further
   * down. The four values are pairwise distinct.
   */
  public static final String ATTRIB_LOWERCANID                               = "lowerCanId";
  public static final String ATTRIB_LOWERLIMIT                               = "lowerLimit";
  /**
   * This is the same "lowerLimit" stem as ATTRIB_LOWERLIMIT with "IntervalType" added.
   * ATTRIB_UPPERLIMITINTERVALTYPE follows the same pattern for the upper limit.
   */
  public static final String ATTRIB_LOWERLIMITINTERVALTYPE                   = "lowerLimitIntervalType";
  public static final String ATTRIB_LUMINOUSINTENSITYEXP                     = "luminousIntensityExp";
  /**
   * "macroInitialOffset" stands alone, and the next two entries add "A" and "B". In contrast,
   * ATTRIB_MICROINITIALOFFSETA and ATTRIB_MICROINITIALOFFSETB have no plain "microInitialOffset"
   * entry in this group.
   */
  public static final String ATTRIB_MACROINITIALOFFSET                       = "macroInitialOffset";
  public static final String ATTRIB_MACROINITIALOFFSETA                      = "macroInitialOffsetA";
  public static final String ATTRIB_MACROINITIALOFFSETB                      = "macroInitialOffsetB";
  public static final String ATTRIB_MACROPERCYCLE                            = "macroPerCycle";
  /**
   * The value is "macrotickDuration", with "tick" in lower case. ATTRIB_MICROTICKDURATION uses the
   * same casing, "microtickDuration", while "macroPerCycle" and "microPerCycle" capitalise the
   * word after the prefix.
   */
  public static final String ATTRIB_MACROTICKDURATION                        = "macrotickDuration";
  public static final String ATTRIB_MASK                                     = "mask";
  public static final String ATTRIB_MASSEXP                                  = "massExp";
  /**
   * "max" and ATTRIB_MIN's "min" are the leading parts of many other values in this group, such as
   * "maxRetries" and "minSamplePoint". Only an exact comparison keeps these short values apart
   * from the longer ones.
   */
  public static final String ATTRIB_MAX                                      = "max";
  public static final String ATTRIB_MAXALIVECYCLE                            = "maxAliveCycle";
  /**
   * "maxAr", "maxAs" and "maxBs" differ only in their last two letters. ATTRIB_TIMEOUTAR through
   * ATTRIB_TIMEOUTCS show the same short endings after a different stem.
   */
  public static final String ATTRIB_MAXAR                                    = "maxAr";
  public static final String ATTRIB_MAXAS                                    = "maxAs";
  public static final String ATTRIB_MAXBASETYPESIZE                          = "maxBaseTypeSize";
  public static final String ATTRIB_MAXBS                                    = "maxBs";
  public static final String ATTRIB_MAXBUFFERREQUEST                         = "maxBufferRequest";
  public static final String ATTRIB_MAXBUFFERSIZE                            = "maxBufferSize";
  public static final String ATTRIB_MAXCOMMMODE                              = "maxCommMode";
  public static final String ATTRIB_MAXDELTACOUNTERINIT                      = "maxDeltaCounterInit";
  public static final String ATTRIB_MAXDIFF                                  = "maxDiff";
  public static final String ATTRIB_MAXFCWAIT                                = "maxFcWait";
  public static final String ATTRIB_MAXFRAMELENGTH                           = "maxFrameLength";
  public static final String ATTRIB_MAXFRIF                                  = "maxFrIf";
  public static final String ATTRIB_MAXGRADIENT                              = "maxGradient";
  /**
   * This and the next value use the full word "maximum", while most neighbours use "max". The sort
   * order by upper-cased name places MAXIMUM entries between MAXGRADIENT and
   * MAXINITIALISATIONERROR.
   */
  public static final String ATTRIB_MAXIMUMDYNAMICPAYLOADLENGTH              = "maximumDynamicPayloadLength";
  public static final String ATTRIB_MAXIMUMMESSAGELENGTH                     = "maximumMessageLength";
  /**
   * The value spells "Initialisation" with an s, as written. A string with "Initialization" would
   * not match.
   */
  public static final String ATTRIB_MAXINITIALISATIONERROR                   = "maxInitialisationError";
  public static final String ATTRIB_MAXNONEWORREPEATEDDATA                   = "maxNoNewOrRepeatedData";
  public static final String ATTRIB_MAXNUMBEROFCHARS                         = "maxNumberOfChars";
  public static final String ATTRIB_MAXNUMBEROFELEMENTS                      = "maxNumberOfElements";
  public static final String ATTRIB_MAXNUMBEROFNPDUPERCYCLE                  = "maxNumberOfNpduPerCycle";
  public static final String ATTRIB_MAXNUMBEROFTIMEQUANTAPERBIT              = "maxNumberOfTimeQuantaPerBit";
  public static final String ATTRIB_MAXPROPAGATIONDELAY                      = "maxPropagationDelay";
  public static final String ATTRIB_MAXRETRIES                               = "maxRetries";
  public static final String ATTRIB_MAXSAMPLEPOINT                           = "maxSamplePoint";
  public static final String ATTRIB_MAXSYNCJUMPWIDTH                         = "maxSyncJumpWidth";
  public static final String ATTRIB_MAXWITHOUTCLOCKCORRECTIONFATAL           = "maxWithoutClockCorrectionFatal";
  public static final String ATTRIB_MAXWITHOUTCLOCKCORRECTIONPASSIVE         = "maxWithoutClockCorrectionPassive";
  public static final String ATTRIB_MEMALIGNMENT                             = "memAlignment";
  public static final String ATTRIB_MICROINITIALOFFSETA                      = "microInitialOffsetA";
  public static final String ATTRIB_MICROINITIALOFFSETB                      = "microInitialOffsetB";
  public static final String ATTRIB_MICROPERCYCLE                            = "microPerCycle";
  public static final String ATTRIB_MICROPERMACRONOM                         = "microPerMacroNom";
  public static final String ATTRIB_MICROTICKDURATION                        = "microtickDuration";
  /**
   * "min" is the counterpart of ATTRIB_MAX's "max". Like it, it is a leading part of many longer
   * values below, such as "minAliveCycle" and "minimumDelay".
   */
  public static final String ATTRIB_MIN                                      = "min";
  public static final String ATTRIB_MINALIVECYCLE                            = "minAliveCycle";
  public static final String ATTRIB_MINIMUMDELAY                             = "minimumDelay";
  /**
   * "minimumMulticastSeparationTime" and "minimumSeparationTime" on the next entry share both ends
   * and differ only by the word "Multicast" in the middle.
   */
  public static final String ATTRIB_MINIMUMMULTICASTSEPARATIONTIME           = "minimumMulticastSeparationTime";
  public static final String ATTRIB_MINIMUMSEPARATIONTIME                    = "minimumSeparationTime";
  public static final String ATTRIB_MINIMUMSTARTINTERVAL                     = "minimumStartInterval";
  public static final String ATTRIB_MINISLOTACTIONPOINTOFFSET                = "minislotActionPointOffset";
  public static final String ATTRIB_MINISLOTDURATION                         = "minislotDuration";
  public static final String ATTRIB_MINNUMBEROFTIMEQUANTAPERBIT              = "minNumberOfTimeQuantaPerBit";
  public static final String ATTRIB_MINPROPAGATIONDELAY                      = "minPropagationDelay";
  public static final String ATTRIB_MINSAMPLEPOINT                           = "minSamplePoint";
  public static final String ATTRIB_MINSYNCJUMPWIDTH                         = "minSyncJumpWidth";
  public static final String ATTRIB_MODULEID                                 = "moduleId";
  public static final String ATTRIB_MOLARAMOUNTEXP                           = "molarAmountExp";
  public static final String ATTRIB_MONOTONY                                 = "monotony";
  public static final String ATTRIB_MSGIDMASK                                = "msgIdMask";
  public static final String ATTRIB_MSGIDMATCH                               = "msgIdMatch";
  public static final String ATTRIB_MULTICASTADDRESSING                      = "multicastAddressing";
  public static final String ATTRIB_MULTICASTSEGMENTATION                    = "multicastSegmentation";
  /**
   * The value starts with a single lower-case "n" followed by a capital "D", "nDataSets".
   * Upper-cased, this gives NDATASETS, so the name hides where the capital was.
   */
  public static final String ATTRIB_NDATASETS                                = "nDataSets";
  public static final String ATTRIB_NETWORKIDLETIME                          = "networkIdleTime";
  public static final String ATTRIB_NETWORKMANAGEMENTVECTORLENGTH            = "networkManagementVectorLength";
  public static final String ATTRIB_NEWNAD                                   = "newNad";
  /**
   * From here to ATTRIB_NMWAITBUSSLEEPTIME, the values share the lower-case stem "nm" and
   * therefore sit together in the sorted order. ATTRIB_NETWORKIDLETIME and
   * ATTRIB_NETWORKMANAGEMENTVECTORLENGTH sort before this run because NE comes before NM.
   */
  public static final String ATTRIB_NMADDRESS                                = "nmAddress";
  public static final String ATTRIB_NMBUSLOADREDUCTIONACTIVE                 = "nmBusLoadReductionActive";
  public static final String ATTRIB_NMBUSLOADREDUCTIONENABLED                = "nmBusLoadReductionEnabled";
  public static final String ATTRIB_NMCBVPOSITION                            = "nmCbvPosition";
  public static final String ATTRIB_NMCONTROLBITVECTORENABLED                = "nmControlBitVectorEnabled";
  public static final String ATTRIB_NMCOORDINATORSYNCPRIO                    = "nmCoordinatorSyncPrio";
  public static final String ATTRIB_NMDATACYCLE                              = "nmDataCycle";
  public static final String ATTRIB_NMENABLED                                = "nmEnabled";
  public static final String ATTRIB_NMGLOBALCOORDINATORTIME                  = "nmGlobalCoordinatorTime";
  /**
   * The value contains the stem twice, "nmImmediateNmCycleTime", and the name upper-cases both as
   * NM.
   */
  public static final String ATTRIB_NMIMMEDIATENMCYCLETIME                   = "nmImmediateNmCycleTime";
  public static final String ATTRIB_NMIMMEDIATENMTRANSMISSIONS               = "nmImmediateNmTransmissions";
  public static final String ATTRIB_NMIMMEDIATERESTARTENABLED                = "nmImmediateRestartEnabled";
  public static final String ATTRIB_NMLOWERCANID                             = "nmLowerCanId";
  public static final String ATTRIB_NMMSGCYCLEOFFSET                         = "nmMsgCycleOffset";
  public static final String ATTRIB_NMMSGCYCLETIME                           = "nmMsgCycleTime";
  public static final String ATTRIB_NMMSGREDUCEDTIME                         = "nmMsgReducedTime";
  public static final String ATTRIB_NMNIDPOSITION                            = "nmNidPosition";
  public static final String ATTRIB_NMNODEDETECTIONENABLED                   = "nmNodeDetectionEnabled";
  public static final String ATTRIB_NMNODEIDENABLED                          = "nmNodeIdEnabled";
  public static final String ATTRIB_NMREADYSLEEPCOUNT                        = "nmReadySleepCount";
  public static final String ATTRIB_NMREADYSLEEPTIME                         = "nmReadySleepTime";
  public static final String ATTRIB_NMREMOTESLEEPINDICATIONTIME              = "nmRemoteSleepIndicationTime";
  public static final String ATTRIB_NMREPEATMESSAGESTATETIME                 = "nmRepeatMessageStateTime";
  public static final String ATTRIB_NMREPEATMESSAGESUPPORT                   = "nmRepeatMessageSupport";
  public static final String ATTRIB_NMREPEATMESSAGETIME                      = "nmRepeatMessageTime";
  public static final String ATTRIB_NMREPETITIONCYCLE                        = "nmRepetitionCycle";
  public static final String ATTRIB_NMSOURCENODEIDENTIFIERENABLED            = "nmSourceNodeIdentifierEnabled";
  public static final String ATTRIB_NMTIMEOUTTIME                            = "nmTimeoutTime";
  public static final String ATTRIB_NMUPPERCANID                             = "nmUpperCanId";
  public static final String ATTRIB_NMUSERDATAENABLED                        = "nmUserDataEnabled";
  public static final String ATTRIB_NMUSERDATALENGTH                         = "nmUserDataLength";
  public static final String ATTRIB_NMVECTOREARLYUPDATE                      = "nmVectorEarlyUpdate";
  public static final String ATTRIB_NMVOTINGCYCLE                            = "nmVotingCycle";
  public static final String ATTRIB_NMWAITBUSSLEEPTIME                       = "nmWaitBusSleepTime";
  /**
   * The NUMBEROF entries from here on share the stem "numberOf". They differ only in the word that
   * follows, such as "numberOfBits" and "numberOfCycles".
   */
  public static final String ATTRIB_NUMBEROFBITS                             = "numberOfBits";
  public static final String ATTRIB_NUMBEROFCYCLES                           = "numberOfCycles";
  public static final String ATTRIB_NUMBEROFMINISLOTS                        = "numberOfMinislots";
  public static final String ATTRIB_NUMBEROFREPEATS                          = "numberOfRepeats";
  public static final String ATTRIB_NUMBEROFSAMPLES                          = "numberOfSamples";
  public static final String ATTRIB_NUMBEROFSTATICSLOTS                      = "numberOfStaticSlots";
  /**
   * "offset" is the plain value. The three "offsetCorrection" entries and "offsetSiToUnit" are
   * separate strings that start with it.
   */
  public static final String ATTRIB_OFFSET                                   = "offset";
  public static final String ATTRIB_OFFSETCORRECTIONMAX                      = "offsetCorrectionMax";
  public static final String ATTRIB_OFFSETCORRECTIONOUT                      = "offsetCorrectionOut";
  public static final String ATTRIB_OFFSETCORRECTIONSTART                    = "offsetCorrectionStart";
  public static final String ATTRIB_OFFSETSITOUNIT                           = "offsetSiToUnit";
  public static final String ATTRIB_ONBOARDMONITORID                         = "onBoardMonitorId";
  /**
   * "packingByteOrder", "segmentByteOrder" and "selectorFieldByteOrder" all end with the same
   * words as CHILD_BYTEORDER's "byteOrder", but they are longer, separate values.
   */
  public static final String ATTRIB_PACKINGBYTEORDER                         = "packingByteOrder";
  public static final String ATTRIB_PADDINGACTIVATION                        = "paddingActivation";
  public static final String ATTRIB_PARAMETERID                              = "parameterId";
  public static final String ATTRIB_PAYLOADLENGTHSTATIC                      = "payloadLengthStatic";
  public static final String ATTRIB_PAYLOADPREAMBLEINDICATOR                 = "payloadPreambleIndicator";
  /**
   * The value writes "pduR" with a capital R, "pduRConfigurationId", while ATTRIB_PDURTPCHUNKSIZE
   * on the next entry writes "pdur" in lower case. Both names upper-case to PDUR, so only the
   * values show the difference.
   */
  public static final String ATTRIB_PDURCONFIGURATIONID                      = "pduRConfigurationId";
  public static final String ATTRIB_PDURTPCHUNKSIZE                          = "pdurTpChunkSize";
  public static final String ATTRIB_PERIOD                                   = "period";
  /**
   * The values from here to ATTRIB_PNCWAKEUPDLC share the lower-case stem "pnc". The three
   * "pncWakeupCanId" entries differ only by the endings "", "Extended" and "Mask".
   */
  public static final String ATTRIB_PNCGATEWAYTYPE                           = "pncGatewayType";
  public static final String ATTRIB_PNCIDENTIFIER                            = "pncIdentifier";
  public static final String ATTRIB_PNCVECTORLENGTH                          = "pncVectorLength";
  public static final String ATTRIB_PNCVECTOROFFSET                          = "pncVectorOffset";
  public static final String ATTRIB_PNCWAKEUPCANID                           = "pncWakeupCanId";
  public static final String ATTRIB_PNCWAKEUPCANIDEXTENDED                   = "pncWakeupCanIdExtended";
  public static final String ATTRIB_PNCWAKEUPCANIDMASK                       = "pncWakeupCanIdMask";
  public static final String ATTRIB_PNCWAKEUPDATAMASK                        = "pncWakeupDataMask";
  public static final String ATTRIB_PNCWAKEUPDLC                             = "pncWakeupDlc";
  public static final String ATTRIB_POSITIONINTABLE                          = "positionInTable";
  public static final String ATTRIB_PRIORITY                                 = "priority";
  public static final String ATTRIB_PROGRAMMINGLANGUAGE                      = "programmingLanguage";
  public static final String ATTRIB_PROPAGATIONDELAY                         = "propagationDelay";
  public static final String ATTRIB_PROTOCOLNAME                             = "protocolName";
  public static final String ATTRIB_PROTOCOLVERSION                          = "protocolVersion";
  public static final String ATTRIB_QUEUELENGTH                              = "queueLength";
  public static final String ATTRIB_RAMBLOCKSTATUSCONTROL                    = "ramBlockStatusControl";
  public static final String ATTRIB_RANGEMAX                                 = "rangeMax";
  public static final String ATTRIB_RANGEMIN                                 = "rangeMin";
  public static final String ATTRIB_RATECORRECTIONOUT                        = "rateCorrectionOut";
  /**
   * The value is "readonly", written all lower case.
   */
  public static final String ATTRIB_READONLY                                 = "readonly";
  public static final String ATTRIB_RELATIVE                                 = "relative";
  public static final String ATTRIB_RELIABILITY                              = "reliability";
  public static final String ATTRIB_REQUIREDRTEVENDOR                        = "requiredRTEVendor";
  public static final String ATTRIB_RESISTANTTOCHANGEDSW                     = "resistantToChangedSw";
  public static final String ATTRIB_RESPONSEADDRESS                          = "responseAddress";
  public static final String ATTRIB_RESPONSEERRORPOSITION                    = "responseErrorPosition";
  public static final String ATTRIB_RESTOREATSTART                           = "restoreAtStart";
  public static final String ATTRIB_RESYNCTIME                               = "resyncTime";
  public static final String ATTRIB_ROLE                                     = "role";
  public static final String ATTRIB_RUNMODE                                  = "runMode";
  public static final String ATTRIB_RXWFTMAX                                 = "rxWftMax";
  public static final String ATTRIB_SAMPLECLOCKPERIOD                        = "sampleClockPeriod";
  public static final String ATTRIB_SAMPLESPERMICROTICK                      = "samplesPerMicrotick";
  /**
   * The value ends in "Id", while ATTRIB_KEYSLOTID ends in "ID". The two are compared
   * case-sensitively.
   */
  public static final String ATTRIB_SECONDKEYSLOTID                          = "secondKeySlotId";
  public static final String ATTRIB_SEGMENTBYTEORDER                         = "segmentByteOrder";
  public static final String ATTRIB_SEGMENTLENGTH                            = "segmentLength";
  /**
   * This is the same string as CHILD_SEGMENTPOSITION. The value alone cannot show whether it came
   * from the ATTRIB_ or the CHILD_ group.
   */
  public static final String ATTRIB_SEGMENTPOSITION                          = "segmentPosition";
  public static final String ATTRIB_SELECTORFIELDBYTEORDER                   = "selectorFieldByteOrder";
  public static final String ATTRIB_SELECTORFIELDCODE                        = "selectorFieldCode";
  public static final String ATTRIB_SELECTORFIELDLENGTH                      = "selectorFieldLength";
  public static final String ATTRIB_SELECTORFIELDSTARTPOSITION               = "selectorFieldStartPosition";
  public static final String ATTRIB_SEPARATIONCYCLEEXPONENT                  = "separationCycleExponent";
  public static final String ATTRIB_SERVICEID                                = "serviceId";
  public static final String ATTRIB_SHORTLABEL                               = "shortLabel";
  public static final String ATTRIB_SHORTNAME                                = "shortName";
  public static final String ATTRIB_SIZE                                     = "size";
  public static final String ATTRIB_SLEEPMODESUPPORTED                       = "sleepModeSupported";
  /**
   * "slotID" ends in upper-case "ID", like "keySlotID" and "clientID".
   */
  public static final String ATTRIB_SLOTID                                   = "slotID";
  public static final String ATTRIB_SPEED                                    = "speed";
  public static final String ATTRIB_STANDARD                                 = "standard";
  public static final String ATTRIB_STARTPOSITION                            = "startPosition";
  /**
   * "startUpNode" has a capital U, as does "keySlotUsedForStartUp". A string built with "Startup"
   * or "startup" would not equal either.
   */
  public static final String ATTRIB_STARTUPNODE                              = "startUpNode";
  public static final String ATTRIB_STATICSLOTDURATION                       = "staticSlotDuration";
  public static final String ATTRIB_STOREATSHUTDOWN                          = "storeAtShutdown";
  public static final String ATTRIB_SUBSTITUTIONTYPE                         = "substitutionType";
  public static final String ATTRIB_SUPPORTSMULTIPLEINSTANTIATION            = "supportsMultipleInstantiation";
  public static final String ATTRIB_SWCALIBRATIONACCESS                      = "swCalibrationAccess";
  /**
   * The value starts with "swc", "swcToEcuMappingConstraintType", unlike REF_SWCOMPTOECUMAPPING,
   * which spells out "swComp". The two are different strings.
   */
  public static final String ATTRIB_SWCTOECUMAPPINGCONSTRAINTTYPE            = "swcToEcuMappingConstraintType";
  public static final String ATTRIB_SWFILLCHARACTER                          = "swFillCharacter";
  public static final String ATTRIB_SWIMPLPOLICY                             = "swImplPolicy";
  /**
   * ATTRIB_SWMAJORVERSION, ATTRIB_SWMINORVERSION and ATTRIB_SWPATCHVERSION mirror the three AR
   * version entries above, with the stem "sw" in place of "ar".
   */
  public static final String ATTRIB_SWMAJORVERSION                           = "swMajorVersion";
  public static final String ATTRIB_SWMINORVERSION                           = "swMinorVersion";
  public static final String ATTRIB_SWPATCHVERSION                           = "swPatchVersion";
  /**
   * The entries from here to ATTRIB_SWRECORDLAYOUTVPROP extend "swRecordLayout" with "Component",
   * "Group…" or "V…". Because CHILD_SWRECORDLAYOUTGROUP and CHILD_SWRECORDLAYOUTV sit in the other
   * group, code matching on these stems has to use the constant from the intended group.
   */
  public static final String ATTRIB_SWRECORDLAYOUTCOMPONENT                  = "swRecordLayoutComponent";
  public static final String ATTRIB_SWRECORDLAYOUTGROUPAXIS                  = "swRecordLayoutGroupAxis";
  public static final String ATTRIB_SWRECORDLAYOUTGROUPFROM                  = "swRecordLayoutGroupFrom";
  public static final String ATTRIB_SWRECORDLAYOUTGROUPINDEX                 = "swRecordLayoutGroupIndex";
  public static final String ATTRIB_SWRECORDLAYOUTGROUPSTEP                  = "swRecordLayoutGroupStep";
  public static final String ATTRIB_SWRECORDLAYOUTGROUPTO                    = "swRecordLayoutGroupTo";
  public static final String ATTRIB_SWRECORDLAYOUTVAXIS                      = "swRecordLayoutVAxis";
  public static final String ATTRIB_SWRECORDLAYOUTVFIXVALUE                  = "swRecordLayoutVFixValue";
  public static final String ATTRIB_SWRECORDLAYOUTVINDEX                     = "swRecordLayoutVIndex";
  public static final String ATTRIB_SWRECORDLAYOUTVPROP                      = "swRecordLayoutVProp";
  public static final String ATTRIB_SWSERVICEREENTRANCE                      = "swServiceReentrance";
  public static final String ATTRIB_SYMBOL                                   = "symbol";
  public static final String ATTRIB_SYMBOLWINDOW                             = "symbolWindow";
  public static final String ATTRIB_SYMBOLWINDOWACTIONPOINTOFFSET            = "symbolWindowActionPointOffset";
  public static final String ATTRIB_SYNCCOUNTERINIT                          = "syncCounterInit";
  /**
   * The value has "ID" in upper case in the middle, "syncFrameIDCountMax". Its name upper-cases
   * everything, so the name cannot show this.
   */
  public static final String ATTRIB_SYNCFRAMEIDCOUNTMAX                      = "syncFrameIDCountMax";
  public static final String ATTRIB_SYNCJUMPWIDTH                            = "syncJumpWidth";
  public static final String ATTRIB_SYNCSLOT                                 = "syncSlot";
  public static final String ATTRIB_SYSTEMVERSION                            = "systemVersion";
  public static final String ATTRIB_TARGETMODULEID                           = "targetModuleId";
  public static final String ATTRIB_TATYPE                                   = "taType";
  public static final String ATTRIB_TEMPERATUREEXP                           = "temperatureExp";
  public static final String ATTRIB_TESTID                                   = "testId";
  public static final String ATTRIB_TIMEBASE                                 = "timeBase";
  public static final String ATTRIB_TIMEBASEJITTER                           = "timeBaseJitter";
  public static final String ATTRIB_TIMEBR                                   = "timeBr";
  public static final String ATTRIB_TIMEBUFFER                               = "timeBuffer";
  public static final String ATTRIB_TIMECS                                   = "timeCs";
  public static final String ATTRIB_TIMEEXP                                  = "timeExp";
  public static final String ATTRIB_TIMEFRIF                                 = "timeFrIf";
  /**
   * "timeout" is the plain value. The six entries after it append "Ar", "As", "Br", "Bs", "Cr" and
   * "Cs", each a separate string that differs from its neighbours only in those two letters.
   */
  public static final String ATTRIB_TIMEOUT                                  = "timeout";
  public static final String ATTRIB_TIMEOUTAR                                = "timeoutAr";
  public static final String ATTRIB_TIMEOUTAS                                = "timeoutAs";
  public static final String ATTRIB_TIMEOUTBR                                = "timeoutBr";
  public static final String ATTRIB_TIMEOUTBS                                = "timeoutBs";
  public static final String ATTRIB_TIMEOUTCR                                = "timeoutCr";
  public static final String ATTRIB_TIMEOUTCS                                = "timeoutCs";
  public static final String ATTRIB_TIMESEG1                                 = "timeSeg1";
  public static final String ATTRIB_TIMESEG2                                 = "timeSeg2";
  public static final String ATTRIB_TOLERATEDFAILEDCYCLES                    = "toleratedFailedCycles";
  /**
   * This is the same string as CHILD_TPADDRESS and REF_TPADDRESS, so all three groups hold
   * "tpAddress".
   */
  public static final String ATTRIB_TPADDRESS                                = "tpAddress";
  /**
   * The value is spelled "tranceiverStandbyDelay" exactly as written here, and string comparisons
   * match only that spelling.
   */
  public static final String ATTRIB_TRANCEIVERSTANDBYDELAY                   = "tranceiverStandbyDelay";
  public static final String ATTRIB_TRANSFERPROPERTY                         = "transferProperty";
  public static final String ATTRIB_TRANSMISSIONSTARTSEQUENCEDURATION        = "transmissionStartSequenceDuration";
  public static final String ATTRIB_TRANSMITCANCELLATION                     = "transmitCancellation";
  public static final String ATTRIB_TRIGGERMODE                              = "triggerMode";
  public static final String ATTRIB_TWOKEYSLOTMODE                           = "twoKeySlotMode";
  /**
   * "type" is also REF_TYPE. It is the ending of "typeDefinition", "taType" and "baseType", which
   * stay separate strings under exact comparison.
   */
  public static final String ATTRIB_TYPE                                     = "type";
  public static final String ATTRIB_TYPEDEFINITION                           = "typeDefinition";
  public static final String ATTRIB_UNITANDSCALINGID                         = "unitAndScalingId";
  public static final String ATTRIB_UNUSEDBITPATTERN                         = "unusedBitPattern";
  public static final String ATTRIB_UPDATEINDICATIONBITPOSITION              = "updateIndicationBitPosition";
  public static final String ATTRIB_UPPERCANID                               = "upperCanId";
  /**
   * Same string as CHILD_UPPERLIMIT, paired with ATTRIB_LOWERLIMIT above.
   */
  public static final String ATTRIB_UPPERLIMIT                               = "upperLimit";
  public static final String ATTRIB_UPPERLIMITINTERVALTYPE                   = "upperLimitIntervalType";
  public static final String ATTRIB_USESENDTOENDPROTECTION                   = "usesEndToEndProtection";
  public static final String ATTRIB_UUID                                     = "uuid";
  public static final String ATTRIB_V                                        = "v";
  /**
   * Same string as CHILD_VALUE. The longer values such as "byteValue", "elementByteValue" and
   * "swRecordLayoutVFixValue" end with "Value" but are separate strings.
   */
  public static final String ATTRIB_VALUE                                    = "value";
  public static final String ATTRIB_VENDORAPIINFIX                           = "vendorApiInfix";
  public static final String ATTRIB_VENDORID                                 = "vendorId";
  public static final String ATTRIB_VT                                       = "vt";
  /**
   * The value is "vtXmlspace", with "space" in lower case.
   */
  public static final String ATTRIB_VTXMLSPACE                               = "vtXmlspace";
  /**
   * The casing of the wake-up values differs: the entries from here to ATTRIB_WAKEUPPATTERN use
   * "wakeUp" with a capital U, while ATTRIB_WAKEUPRXIDLE through ATTRIB_WAKEUPTXIDLE use "wakeup".
   * All of them upper-case to WAKEUP, so the names do not show which spelling a value uses.
   */
  public static final String ATTRIB_WAKEUPBYCONTROLLERSUPPORTED              = "wakeUpByControllerSupported";
  public static final String ATTRIB_WAKEUPCHANNEL                            = "wakeUpChannel";
  public static final String ATTRIB_WAKEUPOVERBUSSUPPORTED                   = "wakeUpOverBusSupported";
  public static final String ATTRIB_WAKEUPPATTERN                            = "wakeUpPattern";
  public static final String ATTRIB_WAKEUPRXIDLE                             = "wakeupRxIdle";
  public static final String ATTRIB_WAKEUPRXLOW                              = "wakeupRxLow";
  public static final String ATTRIB_WAKEUPRXWINDOW                           = "wakeupRxWindow";
  public static final String ATTRIB_WAKEUPTXACTIVE                           = "wakeupTxActive";
  public static final String ATTRIB_WAKEUPTXIDLE                             = "wakeupTxIdle";
  public static final String ATTRIB_WRITEONLYONCE                            = "writeOnlyOnce";
  public static final String ATTRIB_WRITINGFREQUENCY                         = "writingFrequency";
  public static final String ATTRIB_WRITINGPRIORITY                          = "writingPriority";
  public static final String ATTRIB_X                                        = "x";

  /**
   * The REF_ group starts here and runs to the closing brace. It follows the same alphabetical
   * ordering and naming pattern as the other two groups. Many of its values equal CHILD_ values
   * with the same suffix, "tpAddress" equals the CHILD_ and ATTRIB_ value, and "type" equals
   * ATTRIB_TYPE. Only REF_DATATYPE shares a suffix with a CHILD_ constant yet holds a string with
   * different casing.
   */
  public static final String REF_ACTIVATIONPOINT                             = "activationPoint";
  /**
   * "argument" is the same string as CHILD_ARGUMENT. "argumentPrototype" on the next entry is a
   * longer, separate value.
   */
  public static final String REF_ARGUMENT                                    = "argument";
  public static final String REF_ARGUMENTPROTOTYPE                           = "argumentPrototype";
  public static final String REF_ARRAYELEMENT                                = "arrayElement";
  public static final String REF_ASSIGNEDCONTROLLER                          = "assignedController";
  public static final String REF_ASSIGNEDFRAMETRIGGERING                     = "assignedFrameTriggering";
  public static final String REF_ASSOCIATEDIPDUGROUP                         = "associatedIPduGroup";
  public static final String REF_ASSOCIATEDPDURIPDUGROUP                     = "associatedPdurIPduGroup";
  /**
   * "baseType" differs from CHILD_SWBASETYPE's "swBaseType" by the "sw" stem and the capital B, so
   * the two never compare equal.
   */
  public static final String REF_BASETYPE                                    = "baseType";
  public static final String REF_BEHAVIOR                                    = "behavior";
  public static final String REF_BSWENTITY                                   = "bswEntity";
  public static final String REF_BSWMODULEDESCRIPTION                        = "bswModuleDescription";
  public static final String REF_CALLEDENTRY                                 = "calledEntry";
  public static final String REF_CALPRMELEMENTPROTOTYPE                      = "calprmElementPrototype";
  public static final String REF_CANCELLATIONPOINT                           = "cancellationPoint";
  public static final String REF_CANENTEREXCLUSIVEAREA                       = "canEnterExclusiveArea";
  public static final String REF_CHANNEL                                     = "channel";
  public static final String REF_CLUSTEREDCOMPONENT                          = "clusteredComponent";
  /**
   * "commController" is the same as CHILD_COMMCONTROLLER. REF_COMMUNICATIONCONTROLLER,
   * "communicationController", is a separate string three entries further on.
   */
  public static final String REF_COMMCONTROLLER                              = "commController";
  public static final String REF_COMMUNICATIONCLUSTER                        = "communicationCluster";
  public static final String REF_COMMUNICATIONCONNECTOR                      = "communicationConnector";
  public static final String REF_COMMUNICATIONCONTROLLER                     = "communicationController";
  public static final String REF_COMPONENT                                   = "component";
  public static final String REF_COMPONENTIMPLEMENTATION                     = "componentImplementation";
  public static final String REF_COMPONENTPROTOTYPE                          = "componentPrototype";
  public static final String REF_COMPOSITIONCOMPONENTPROTOTYPE               = "compositionComponentPrototype";
  public static final String REF_COMPOSITIONPROTOTYPE                        = "compositionPrototype";
  public static final String REF_COMPUMETHOD                                 = "compuMethod";
  public static final String REF_CONNECTOR                                   = "connector";
  public static final String REF_CONSTANT                                    = "constant";
  public static final String REF_CONTAINEDIPDUGROUPS                         = "containedIPduGroups";
  public static final String REF_DATACONSTR                                  = "dataConstr";
  /**
   * "dataElement" equals CHILD_DATAELEMENT, while "dataElementPrototype" on the next entry is
   * distinct.
   */
  public static final String REF_DATAELEMENT                                 = "dataElement";
  public static final String REF_DATAELEMENTPROTOTYPE                        = "dataElementPrototype";
  public static final String REF_DATAPDU                                     = "dataPdu";
  public static final String REF_DATAPROTOTYPE                               = "dataPrototype";
  /**
   * The value is "dataType" with a capital T, while CHILD_DATATYPE is "datatype". Case-sensitive
   * comparisons and hash lookups keep the two apart even though both names end in DATATYPE.
   */
  public static final String REF_DATATYPE                                    = "dataType";
  public static final String REF_DEFAULTBLOCK                                = "defaultBlock";
  public static final String REF_DIRECTTPSDU                                 = "directTpSdu";
  public static final String REF_ECU                                         = "ecu";
  public static final String REF_ECUEXTRACT                                  = "ecuExtract";
  public static final String REF_ECUINSTANCE                                 = "ecuInstance";
  public static final String REF_EVENTSOURCE                                 = "eventSource";
  public static final String REF_EXPECTEDCALLBACK                            = "expectedCallback";
  public static final String REF_FIBEXELEMENT                                = "fibexElement";
  public static final String REF_FLOWCONTROL                                 = "flowControl";
  public static final String REF_FLOWCONTROLPDU                              = "flowControlPdu";
  public static final String REF_FRAME                                       = "frame";
  public static final String REF_FRAMEPORT                                   = "framePort";
  /**
   * This is the singular "frameTriggering". CHILD_FRAMETRIGGERINGS holds the plural, and
   * REF_ASSIGNEDFRAMETRIGGERING and REF_UNASSIGNEDFRAMETRIGGERING are longer strings again.
   */
  public static final String REF_FRAMETRIGGERING                             = "frameTriggering";
  public static final String REF_GATEWAY                                     = "gateway";
  public static final String REF_IMPLEMENTATION                              = "implementation";
  public static final String REF_IMPLEMENTEDENTRY                            = "implementedEntry";
  public static final String REF_INITIALMODE                                 = "initialMode";
  public static final String REF_INITVALUE                                   = "initValue";
  public static final String REF_INTERNALBEHAVIOR                            = "internalBehavior";
  public static final String REF_INTERRUNNABLEVARIABLE                       = "interRunnableVariable";
  public static final String REF_IPDU                                        = "iPdu";
  public static final String REF_IPDUGROUP                                   = "iPduGroup";
  public static final String REF_IPDUPORT                                    = "iPduPort";
  public static final String REF_IPDUTRIGGERING                              = "iPduTriggering";
  public static final String REF_ISIGNAL                                     = "iSignal";
  public static final String REF_ISIGNALGROUP                                = "iSignalGroup";
  public static final String REF_ISIGNALIPDU                                 = "iSignalIPdu";
  public static final String REF_ISIGNALPORT                                 = "iSignalPort";
  public static final String REF_ISIGNALTRIGGERING                           = "iSignalTriggering";
  public static final String REF_LINSLAVEECU                                 = "linSlaveEcu";
  public static final String REF_LINTPNSDU                                   = "linTpNSdu";
  public static final String REF_MIRRORBLOCK                                 = "mirrorBlock";
  public static final String REF_MODEDECLARATION                             = "modeDeclaration";
  public static final String REF_MODEDECLARATIONGROUPPROTOTYPE               = "modeDeclarationGroupPrototype";
  public static final String REF_MODEGROUP                                   = "modeGroup";
  public static final String REF_MODULE                                      = "module";
  public static final String REF_MULTICAST                                   = "multicast";
  /**
   * "nPdu" starts with a single lower-case n before a capital P, and its name upper-cases it as
   * NPDU.
   */
  public static final String REF_NPDU                                        = "nPdu";
  public static final String REF_NVBLOCKDATAPROTOTYPE                        = "nvBlockDataPrototype";
  public static final String REF_NVDATAELEMENT                               = "nvDataElement";
  public static final String REF_NVDATAPORTPROTOTYPE                         = "nvDataPortPrototype";
  public static final String REF_OPERATION                                   = "operation";
  public static final String REF_OPERATIONPROTOTYPE                          = "operationPrototype";
  public static final String REF_OUTERPORT                                   = "outerPort";
  public static final String REF_OUTGOINGCALLBACK                            = "outgoingCallback";
  public static final String REF_PARAMETER                                   = "parameter";
  public static final String REF_PDU                                         = "pdu";
  public static final String REF_PDURIPDUGROUP                               = "pdurIPduGroup";
  public static final String REF_PERINSTANCECALPRMACCESS                     = "perInstanceCalprmAccess";
  public static final String REF_PERINSTANCEMEMORY                           = "perInstanceMemory";
  public static final String REF_PHYSICALCHANNEL                             = "physicalChannel";
  public static final String REF_PHYSICALDIMENSION                           = "physicalDimension";
  public static final String REF_PNCGROUP                                    = "pncGroup";
  public static final String REF_PORT                                        = "port";
  public static final String REF_PORTGROUP                                   = "portGroup";
  public static final String REF_PORTPROTOTYPE                               = "portPrototype";
  public static final String REF_POSSIBLEERROR                               = "possibleError";
  /**
   * "pPortPrototype" starts with a lower-case p before "Port", just as REF_RPORTPROTOTYPE's
   * "rPortPrototype" starts with a lower-case r. Both differ from REF_PORTPROTOTYPE,
   * "portPrototype", only in that one leading letter.
   */
  public static final String REF_PPORTPROTOTYPE                              = "pPortPrototype";
  public static final String REF_PROVIDEDENTRY                               = "providedEntry";
  public static final String REF_PROVIDEDINTERFACE                           = "providedInterface";
  public static final String REF_RAMBLOCKINITVALUE                           = "ramBlockInitValue";
  public static final String REF_RATEBASEDMONITOREDEVENT                     = "rateBasedMonitoredEvent";
  public static final String REF_READVARIABLE                                = "readVariable";
  public static final String REF_RECEIVER                                    = "receiver";
  public static final String REF_RECORDELEMENT                               = "recordElement";
  public static final String REF_REQUESTGROUP                                = "requestGroup";
  public static final String REF_REQUIREDENTRY                               = "requiredEntry";
  public static final String REF_REQUIREDINTERFACE                           = "requiredInterface";
  public static final String REF_RESPONSEGROUP                               = "responseGroup";
  public static final String REF_REVERSEDTPSDU                               = "reversedTpSdu";
  public static final String REF_ROMBLOCKINITVALUE                           = "romBlockInitValue";
  public static final String REF_RPORTPROTOTYPE                              = "rPortPrototype";
  /**
   * "runsInsideExclusiveArea" and REF_CANENTEREXCLUSIVEAREA share the ending "ExclusiveArea".
   * CHILD_EXCLUSIVEAREA holds "exclusiveArea" with a lower-case e, which is a separate string from
   * either.
   */
  public static final String REF_RUNSINSIDEEXCLUSIVEAREA                     = "runsInsideExclusiveArea";
  /**
   * "rxPduPool" and REF_TXPDUPOOL's "txPduPool" differ only in the first letter. CHILD_PDUPOOL is
   * the shorter "pduPool".
   */
  public static final String REF_RXPDUPOOL                                   = "rxPduPool";
  public static final String REF_SCHEDULETABLE                               = "scheduleTable";
  public static final String REF_SEPARATEDCOMPONENT                          = "separatedComponent";
  public static final String REF_SERVICECOMPONENT                            = "serviceComponent";
  public static final String REF_SERVICECOMPONENTPROTOTYPE                   = "serviceComponentPrototype";
  public static final String REF_SHAREDCALPRMACCESS                          = "sharedCalprmAccess";
  public static final String REF_SIGNAL                                      = "signal";
  public static final String REF_SIGNALGROUP                                 = "signalGroup";
  public static final String REF_SIGNALINIPDU                                = "signalInIPdu";
  public static final String REF_SOFTWARECOMPOSITION                         = "softwareComposition";
  public static final String REF_SOURCE                                      = "source";
  public static final String REF_SOURCEFRAME                                 = "sourceFrame";
  public static final String REF_SOURCEIPDU                                  = "sourceIPdu";
  public static final String REF_SOURCESIGNAL                                = "sourceSignal";
  /**
   * "startOnEvent" and the next value "startsOnEvent" differ by a single "s". Both are valid
   * constants, so choosing the wrong one still compiles and only shows up as a failed string
   * match.
   */
  public static final String REF_STARTONEVENT                                = "startOnEvent";
  public static final String REF_STARTSONEVENT                               = "startsOnEvent";
  public static final String REF_SUBELEMENT                                  = "subElement";
  public static final String REF_SUBSTITUTEDFRAME                            = "substitutedFrame";
  public static final String REF_SWADDRMETHOD                                = "swAddrMethod";
  public static final String REF_SWCOMPTOECUMAPPING                          = "swCompToEcuMapping";
  public static final String REF_SWRECORDLAYOUT                              = "swRecordLayout";
  public static final String REF_SYSTEMSIGNAL                                = "systemSignal";
  public static final String REF_TARGET                                      = "target";
  /**
   * "targetComponentPrototype" has no CHILD_ counterpart. Like REF_TARGETDATAPROTOTYPE, it is
   * distinct from the untargeted "componentPrototype" and "dataPrototype" values.
   */
  public static final String REF_TARGETCOMPONENTPROTOTYPE                   = "targetComponentPrototype";
  public static final String REF_TARGETDATAPROTOTYPE                         = "targetDataPrototype";
  public static final String REF_TARGETFRAME                                 = "targetFrame";
  public static final String REF_TARGETIPDU                                  = "targetIPdu";
  public static final String REF_TARGETSIGNAL                                = "targetSignal";
  /**
   * Same string as CHILD_TPADDRESS and ATTRIB_TPADDRESS. A String switch can list only one of the
   * three as a case label, because the compiler rejects equal case constants.
   */
  public static final String REF_TPADDRESS                                   = "tpAddress";
  public static final String REF_TPCONNECTIONCONTROL                         = "tpConnectionControl";
  public static final String REF_TPSDU                                       = "tpSdu";
  public static final String REF_TRANSMITPDU                                 = "transmitPdu";
  public static final String REF_TRANSMITTER                                 = "transmitter";
  public static final String REF_TRIGGER                                     = "trigger";
  public static final String REF_TRIGGEREDBYEVENT                            = "triggeredByEvent";
  public static final String REF_TXPDUPOOL                                   = "txPduPool";
  /**
   * Same string as ATTRIB_TYPE, "type". A map keyed by the value alone cannot keep a REF_ entry
   * and an ATTRIB_ entry for it apart.
   */
  public static final String REF_TYPE                                        = "type";
  public static final String REF_UNASSIGNEDFRAMETRIGGERING                   = "unassignedFrameTriggering";
  public static final String REF_UNIT                                        = "unit";
  public static final String REF_USEDFID                                     = "usedFid";
  public static final String REF_VALUESPECIFICATION                          = "valueSpecification";
  /**
   * Same string as CHILD_VFC, "vfc".
   */
  public static final String REF_VFC                                         = "vfc";
  public static final String REF_WAKEUPFRAME                                 = "wakeupFrame";
  /**
   * "writtenVariable" differs from REF_READVARIABLE's "readVariable". It is also distinct from
   * CHILD_WRITTENNVDATA's "writtenNvData", which shares only the leading word "written".
   */
  public static final String REF_WRITTENVARIABLE                             = "writtenVariable";
}
