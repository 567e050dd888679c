package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;

/**
 * Version-specific checks on top of AbstractVerifier. Each verify method inspects one model
 * element and adds one status entry per violated rule to the given status. No method returns early
 * after a failure, so one element can produce several entries. A null status turns reporting off,
 * but the checks are still evaluated.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

  @Override
  public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus status) {
    // The validity getter is the left operand of &&, so it runs even when status is null and
    // nothing will be recorded.
    if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
      // AA3 entries carry only the attribute name, the element class name and the element's path,
      // with no bounds or actual value.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
          "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
    }
  }

  /**
   * The four DataID lists are bounded independently, so a single element can report up to four
   * range violations.
   */
  @Override
  public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps,
      APIOperationStatus status) {
    // The allowed range is 0..16 entries. An empty list passes. A list with 17 entries reports
    // ("fupDataIDList", "CanGlobalTimeDomainProps", path, "0", "16", "17").
    int size0 = canGlobalTimeDomainProps.getFupDataIDLists().length;
    // The bounds in the message are string literals and must be kept in step with the numbers in
    // this condition by hand.
    if ((size0 > 16 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size0)));
    }
    int size1 = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
    if ((size1 > 16 || size1 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size1)));
    }
    int size2 = canGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size2 > 16 || size2 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size2)));
    }
    int size3 = canGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size3 > 16 || size3 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
          "CanGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0",
          "16", Integer.toString(size3)));
    }
  }

  @Override
  public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
  }

  @Override
  public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus status) {
  }

  /**
   * The range check and the messageCompliance check are independent, and both can add an entry for
   * the same element.
   */
  @Override
  public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps,
      APIOperationStatus status) {
    // Same 0..16 limit as the CAN variant. For example, 20 entries reports "0", "16", "20".
    int size0 = ethGlobalTimeDomainProps.getFupDataIDLists().length;
    if ((size0 > 16 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList",
          "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0",
          "16", Integer.toString(size0)));
    }
    if (!ethGlobalTimeDomainProps.isMessageComplianceValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance",
          "EthGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
    }
  }

  /**
   * Only pdelayResponseEnabled is checked for a managed coupling port.
   */
  @Override
  public void verifyEthGlobalTimeManagedCouplingPort(
      IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus status) {
    if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled",
          "EthGlobalTimeManagedCouplingPort",
          getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
    }
  }

  @Override
  public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus status) {
  }

  @Override
  public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus status) {
  }

  /**
   * The FlexRay master checks crcSecured, while the FlexRay slave below checks crcValidated,
   * mirroring the CAN slave above.
   */
  @Override
  public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus status) {
    if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster",
          getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
    }
  }

  @Override
  public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus status) {
    if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave",
          getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
    }
  }

  /**
   * Only the ofs and sync DataID lists are bounded here, each to 0..16 entries.
   */
  @Override
  public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps,
      APIOperationStatus status) {
    int size0 = frGlobalTimeDomainProps.getOfsDataIDLists().length;
    if ((size0 > 16 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList",
          "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0",
          "16", Integer.toString(size0)));
    }
    int size1 = frGlobalTimeDomainProps.getSyncDataIDLists().length;
    if ((size1 > 16 || size1 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList",
          "FrGlobalTimeDomainProps", getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0",
          "16", Integer.toString(size1)));
    }
  }

  @Override
  public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster,
      APIOperationStatus status) {
  }

  @Override
  public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave,
      APIOperationStatus status) {
  }

  @Override
  public void verifyGeneralPurposeConnection(IGeneralPurposeConnection generalPurposeConnection,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoServiceCertificate(ICryptoServiceCertificate cryptoServiceCertificate,
      APIOperationStatus status) {
  }

  /**
   * The algorithmFamily and length checks are separate, so a key that is invalid in both fields
   * yields two entries, algorithmFamily first.
   */
  @Override
  public void verifyCryptoServiceKey(ICryptoServiceKey cryptoServiceKey, APIOperationStatus status) {
    if (!cryptoServiceKey.isAlgorithmFamilyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey",
          getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
    }
    if (!cryptoServiceKey.isLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey",
          getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
    }
  }

  @Override
  public void verifyCryptoServiceMapping(ICryptoServiceMapping cryptoServiceMapping, APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoServicePrimitive(ICryptoServicePrimitive cryptoServicePrimitive,
      APIOperationStatus status) {
  }

  @Override
  public void verifySecOcCryptoServiceMapping(ISecOcCryptoServiceMapping secOcCryptoServiceMapping,
      APIOperationStatus status) {
  }

  @Override
  public void verifyTlsCryptoServiceMapping(ITlsCryptoServiceMapping tlsCryptoServiceMapping,
      APIOperationStatus status) {
  }

  /**
   * Only the version attribute of a cipher suite is checked.
   */
  @Override
  public void verifyTlsCryptoCipherSuite(ITlsCryptoCipherSuite tlsCryptoCipherSuite, APIOperationStatus status) {
    if (!tlsCryptoCipherSuite.isVersionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite",
          getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
    }
  }

  @Override
  public void verifyCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue, APIOperationStatus status) {
  }

  @Override
  public void verifyIPSecConfig(IIPSecConfig iPSecConfig, APIOperationStatus status) {
  }

  @Override
  public void verifyIPSecConfigProps(IIPSecConfigProps iPSecConfigProps, APIOperationStatus status) {
  }

  @Override
  public void verifyIPSecRule(IIPSecRule iPSecRule, APIOperationStatus status) {
  }

  /**
   * Both attributes are checked, and each failure adds its own entry.
   */
  @Override
  public void verifyTlsPskIdentity(ITlsPskIdentity tlsPskIdentity, APIOperationStatus status) {
    if (!tlsPskIdentity.isPskIdentityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pskIdentity", "TlsPskIdentity",
          getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
    }
    // preSharedKey is reported with RA1 rather than the AA3 used for pskIdentity, so consumers
    // that filter by status kind see the two failures differently.
    if (!tlsPskIdentity.isPreSharedKeyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("preSharedKey", "TlsPskIdentity",
          getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
    }
  }

  @Override
  public void verifyCryptoEllipticCurveProps(ICryptoEllipticCurveProps cryptoEllipticCurveProps,
      APIOperationStatus status) {
  }

  @Override
  public void verifyCryptoSignatureScheme(ICryptoSignatureScheme cryptoSignatureScheme,
      APIOperationStatus status) {
  }

  @Override
  public void verifyTlsConnectionGroup(ITlsConnectionGroup tlsConnectionGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyTlsCryptoCipherSuiteProps(ITlsCryptoCipherSuiteProps tlsCryptoCipherSuiteProps,
      APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecCipherSuiteConfig(IMacSecCipherSuiteConfig macSecCipherSuiteConfig,
      APIOperationStatus status) {
  }

  /**
   * Unlike the other size checks, this one counts a collection via size(), not an array via
   * length, and reports with RA9B.
   */
  @Override
  public void verifyMacSecCryptoAlgoConfig(IMacSecCryptoAlgoConfig macSecCryptoAlgoConfig,
      APIOperationStatus status) {
    // Between 0 and 4 cipher suite configs are allowed. Five configs report "0", "4", "5".
    int size = macSecCryptoAlgoConfig.getCipherSuiteConfigs().size();
    // The count in the message is read from getCipherSuiteConfigs() a second time rather than
    // taken from size. It matches the tested value only if that call returns the same number of
    // entries both times.
    if ((size > 4 || size < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("cipherSuiteConfig",
          "MacSecCryptoAlgoConfig", getNearestIdentifiableClassNameAndAsPath(macSecCryptoAlgoConfig), "0", "4",
          Integer.toString(macSecCryptoAlgoConfig.getCipherSuiteConfigs().size())));
    }
  }

  /**
   * The VLAN and EtherType bypass lists are each bounded to 0..255 entries, checked independently.
   */
  @Override
  public void verifyMacSecGlobalKayProps(IMacSecGlobalKayProps macSecGlobalKayProps, APIOperationStatus status) {
    // For example, 256 VLAN entries reports ("bypassVlan", "MacSecGlobalKayProps", path, "0",
    // "255", "256"). An empty list passes.
    int size0 = macSecGlobalKayProps.getBypassVlans().length;
    if ((size0 > 255 || size0 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("bypassVlan", "MacSecGlobalKayProps",
          getNearestIdentifiableClassNameAndAsPath(macSecGlobalKayProps), "0", "255", Integer.toString(size0)));
    }
    // Same 0..255 limit as bypassVlan, with a separate entry if violated.
    int size1 = macSecGlobalKayProps.getBypassEtherTypes().length;
    if ((size1 > 255 || size1 < 0) && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("bypassEtherType",
          "MacSecGlobalKayProps", getNearestIdentifiableClassNameAndAsPath(macSecGlobalKayProps), "0", "255",
          Integer.toString(size1)));
    }
  }

  @Override
  public void verifyMacSecKayParticipant(IMacSecKayParticipant macSecKayParticipant, APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecLocalKayProps(IMacSecLocalKayProps macSecLocalKayProps, APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecParticipantSet(IMacSecParticipantSet macSecParticipantSet, APIOperationStatus status) {
  }

  @Override
  public void verifyMacSecProps(IMacSecProps macSecProps, APIOperationStatus status) {
  }

  /**
   * The code, mask and destination base checks are independent. The order of the statements fixes
   * the order of the entries added to status.
   */
  @Override
  public void verifyBusMirrorCanIdRangeMapping(IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping,
      APIOperationStatus status) {
    // The validity of each field is decided by the model element's own getter; this method only
    // turns a false result into an AA3 entry.
    if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode",
          "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
    }
    if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask",
          "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
    }
    if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId",
          "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
    }
  }

  /**
   * Only remappedCanId is checked. The LIN-to-CAN mapping below applies the same check under its
   * own class name.
   */
  @Override
  public void verifyBusMirrorCanIdToCanIdMapping(IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping,
      APIOperationStatus status) {
    if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
          "BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
    }
  }

  /**
   * Only busMirrorNetworkId is checked for a channel.
   */
  @Override
  public void verifyBusMirrorChannel(IBusMirrorChannel busMirrorChannel, APIOperationStatus status) {
    if (!busMirrorChannel.isBusMirrorNetworkIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId",
          "BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
    }
  }

  @Override
  public void verifyBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping,
      APIOperationStatus status) {
  }

  @Override
  public void verifyBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan,
      APIOperationStatus status) {
  }

  /**
   * Shares the attribute name "remappedCanId" with the CAN-to-CAN mapping. Entries are told apart
   * by the class name and path passed along.
   */
  @Override
  public void verifyBusMirrorLinPidToCanIdMapping(IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping,
      APIOperationStatus status) {
    if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId",
          "BusMirrorLinPidToCanIdMapping",
          getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
    }
  }

}
