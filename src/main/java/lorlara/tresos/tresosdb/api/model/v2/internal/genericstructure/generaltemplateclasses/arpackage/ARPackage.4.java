package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Persistent form of an ARPackage, stored in table CMN2_ARPackage with the columns category, uuid
 * and shortName, keyed by ID.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/*
	 * Saves this package to the database. Bit 1 of refs writes the package's own row
	 * (insert or update) and its contained elements, bit 2 saves the references.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		// While m_dbLoop is set, dbSave does nothing and reports no error.
		if (m_dbLoop) {
			return;
		}
		// Once persisted, the entity stays bound to its database. An unsaved entity (m_dbId
		// negative) may be rebound to another one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(3, "Object is already saved to another TresosDB");
		}
		// At least one of the two low bits must be set. Values such as 0 or 4 are rejected before
		// any state changes.
		if ((refs & 3) == 0) {
			throw new TresosDBException(3, "refs is not set");
		}
	
		// With an explicit database and an existing row, only refs 2 does anything; refs 1 or 3
		// returns here. For example, m_dbId 5 with refs 3 exits, so the row update below runs only
		// when tresosDB is null and the stored database is used.
		if (tresosDB != null && m_dbId >= 0 && refs != 2) {
			return;
		}
		
		// A null argument reuses the stored database, and a non-null one becomes the stored
		// database for later calls.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		{
			// A parent must belong to the same database. A package with no parent passes this
			// check.
			IEntity parentEntity = (IEntity)modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(6, "Parent element is not part of the database");
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when none is active, so nested saves from a
		// parent join the caller's transaction instead of committing on their own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Only references are saved here, so the package's own row must already exist.
			if (refs == 2) {

				if (m_dbId < 0) {
					throw new TresosDBException(8, "Entity is not persistent");
				}
				
				dbSaveReferenceBase(2);
				dbSaveArPackage(2);
				dbSavePortInterfaceMappingSet(2);
				dbSavePortInterface(2);
				dbSaveAutosarDataType(2);
				dbSaveDataTypeMappingSet(2);
				dbSaveCompuMethod(2);
				dbSavePhysicalDimension(2);
				dbSaveUnit(2);
				dbSaveSwComponentType(2);
				dbSaveInterpolationRoutineMappingSet(2);
				dbSaveCalibrationParameterValueSet(2);
				dbSaveCollection(2);
				dbSaveConstantSpecification(2);
				dbSaveConstantSpecificationMappingSet(2);
				dbSaveModeDeclarationGroup(2);
				dbSaveImplementation(2);
				dbSaveSystem(2);
				dbSaveEcuInstance(2);
				dbSaveARPackage(2);
				dbSaveAUTOSAR(2);
				dbSaveUnitGroup(2);
				dbSaveSwRecordLayout(2);
				dbSaveDataConstr(2);
				dbSaveSwAddrMethod(2);
				dbSaveSwBaseType(2);
				dbSaveEndToEndProtectionSet(2);
				dbSaveSystemSignal(2);
				dbSaveSystemSignalGroup(2);
				dbSaveBswModuleDescription(2);
				dbSaveBswModuleEntry(2);
				dbSaveGateway(2);
				dbSavePdu(2);
				dbSaveISignal(2);
				dbSaveISignalGroup(2);
				dbSaveISignalIPduGroup(2);
				dbSavePdurIPduGroup(2);
				dbSaveFrame(2);
				dbSaveCommunicationCluster(2);
				dbSaveTpConfig(2);
				dbSaveNmConfig(2);
				dbSaveSwcBswMapping(2);
				dbSaveFlatMap(2);
				dbSaveSoAdRoutingGroup(2);
				dbSaveCouplingElement(2);
				dbSaveSerializationTechnology(2);
				dbSaveSwSystemconstantValueSet(2);
				dbSavePredefinedVariant(2);
				dbSaveSwSystemconst(2);
				dbSavePhysicalDimensionMappingSet(2);
				dbSaveModeDeclarationMappingSet(2);
				dbSaveMcFunction(2);
				dbSaveClientIdDefinitionSet(2);
				dbSaveDataTransformationSet(2);
				dbSaveDiagnosticConnection(2);
				dbSaveDiagnosticContributionSet(2);
				dbSaveDiagnosticCommonElement(2);
				dbSaveGlobalTimeDomain(2);
				dbSaveSwAxisType(2);
				dbSavePostBuildVariantCriterionValueSet(2);
				dbSavePostBuildVariantCriterion(2);
				dbSaveApplicationPartition(2);
				dbSaveJ1939ControllerApplication(2);
				dbSaveIPv6ExtHeaderFilterSet(2);
				dbSaveTcpOptionFilterSet(2);
				dbSaveTransformationPropsSet(2);
				dbSaveBswEntryRelationshipSet(2);
				dbSaveSecureCommunicationPropsSet(2);
				dbSaveGeneralPurposeConnection(2);
				dbSaveCryptoServiceCertificate(2);
				dbSaveCryptoServiceKey(2);
				dbSaveCryptoServicePrimitive(2);
				dbSaveMcGroup(2);
				dbSaveDiagnosticMasterToSlaveEventMappingSet(2);
				dbSaveBusMirrorChannelMapping(2);
				dbSaveSomeipSdClientEventGroupTimingConfig(2);
				dbSaveSomeipSdClientServiceInstanceConfig(2);
				dbSaveSomeipSdServerEventGroupTimingConfig(2);
				dbSaveSomeipSdServerServiceInstanceConfig(2);
				dbSaveCryptoServiceQueue(2);
				dbSaveIPSecConfigProps(2);
				dbSaveSignalServiceTranslationPropsSet(2);
				dbSaveConsumedProvidedServiceInstanceGroup(2);
				dbSaveServiceInstanceCollectionSet(2);
				dbSaveSocketConnectionIpduIdentifierSet(2);
				dbSaveDltMessageCollectionSet(2);
				dbSaveTlvDataIdDefinitionSet(2);
				dbSaveEthIpProps(2);
				dbSaveEthTcpIpProps(2);
				dbSaveEthTcpIpIcmpProps(2);
				dbSaveCpSoftwareClusterMappingSet(2);
				dbSaveCpSoftwareClusterResourcePool(2);
				dbSaveCpSoftwareCluster(2);
				dbSaveCpSoftwareClusterBinaryManifestDescriptor(2);
				dbSaveE2EProfileCompatibilityProps(2);
				dbSaveIdsCommonElement(2);
				dbSaveIdsDesign(2);
				dbSaveEthernetWakeupSleepOnDatalineConfigSet(2);
				dbSaveCryptoEllipticCurveProps(2);
				dbSaveCryptoSignatureScheme(2);
				dbSaveTlsConnectionGroup(2);
				dbSaveSwComponentMappingConstraints(2);
				dbSaveOsTaskProxy(2);
				dbSaveDltEcu(2);
				dbSaveLogAndTraceMessageCollectionSet(2);
				dbSaveDltContext(2);
				dbSaveMacSecGlobalKayProps(2);
				dbSaveMacSecParticipantSet(2);

			} else if (m_dbId < 0) {

				// The statement is cached on the accessor under this name and built only on first
				// use. Parameters 1 to 3 follow the column order category, uuid, shortName.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ARPackage_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ARPackage_insertSingleAttributes",
								accessor.createInsertRow("CMN2_ARPackage", null, new String[] {
								"category",
								"uuid",
								"shortName"
							}));
					}

					// The statement always binds all three columns, so an attribute that is not
					// valid is written as SQL NULL rather than left out.
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}

					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isShortNameValid()) {
						insertSingleAttributes.setString(3, getShortName());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					// Exactly one inserted row is expected. A failure is queued as an error rather
					// than thrown, and m_dbId stays negative, so a later save tries the insert
					// again.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// From here m_dbId is non-negative, which the checks at the top of dbSave
					// treat as already persistent.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry need the new m_dbId, so they follow the
				// insert.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Every contained row is written with 1 before any reference pass starts. With
				// refs 3 on a new package, references are written only after all elements under
				// this package have rows.
				dbSaveReferenceBase(1);
				dbSaveArPackage(1);
				dbSavePortInterfaceMappingSet(1);
				dbSavePortInterface(1);
				dbSaveAutosarDataType(1);
				dbSaveDataTypeMappingSet(1);
				dbSaveCompuMethod(1);
				dbSavePhysicalDimension(1);
				dbSaveUnit(1);
				dbSaveSwComponentType(1);
				dbSaveInterpolationRoutineMappingSet(1);
				dbSaveCalibrationParameterValueSet(1);
				dbSaveCollection(1);
				dbSaveConstantSpecification(1);
				dbSaveConstantSpecificationMappingSet(1);
				dbSaveModeDeclarationGroup(1);
				dbSaveImplementation(1);
				dbSaveSystem(1);
				dbSaveEcuInstance(1);
				dbSaveUnitGroup(1);
				dbSaveSwRecordLayout(1);
				dbSaveDataConstr(1);
				dbSaveSwAddrMethod(1);
				dbSaveSwBaseType(1);
				dbSaveEndToEndProtectionSet(1);
				dbSaveSystemSignal(1);
				dbSaveSystemSignalGroup(1);
				dbSaveBswModuleDescription(1);
				dbSaveBswModuleEntry(1);
				dbSaveGateway(1);
				dbSavePdu(1);
				dbSaveISignal(1);
				dbSaveISignalGroup(1);
				dbSaveISignalIPduGroup(1);
				dbSavePdurIPduGroup(1);
				dbSaveFrame(1);
				dbSaveCommunicationCluster(1);
				dbSaveTpConfig(1);
				dbSaveNmConfig(1);
				dbSaveSwcBswMapping(1);
				dbSaveFlatMap(1);
				dbSaveSoAdRoutingGroup(1);
				dbSaveCouplingElement(1);
				dbSaveSerializationTechnology(1);
				dbSaveSwSystemconstantValueSet(1);
				dbSavePredefinedVariant(1);
				dbSaveSwSystemconst(1);
				dbSavePhysicalDimensionMappingSet(1);
				dbSaveModeDeclarationMappingSet(1);
				dbSaveMcFunction(1);
				dbSaveClientIdDefinitionSet(1);
				dbSaveDataTransformationSet(1);
				dbSaveDiagnosticConnection(1);
				dbSaveDiagnosticContributionSet(1);
				dbSaveDiagnosticCommonElement(1);
				dbSaveGlobalTimeDomain(1);
				dbSaveSwAxisType(1);
				dbSavePostBuildVariantCriterionValueSet(1);
				dbSavePostBuildVariantCriterion(1);
				dbSaveApplicationPartition(1);
				dbSaveJ1939ControllerApplication(1);
				dbSaveIPv6ExtHeaderFilterSet(1);
				dbSaveTcpOptionFilterSet(1);
				dbSaveTransformationPropsSet(1);
				dbSaveBswEntryRelationshipSet(1);
				dbSaveSecureCommunicationPropsSet(1);
				dbSaveGeneralPurposeConnection(1);
				dbSaveCryptoServiceCertificate(1);
				dbSaveCryptoServiceKey(1);
				dbSaveCryptoServicePrimitive(1);
				dbSaveMcGroup(1);
				dbSaveDiagnosticMasterToSlaveEventMappingSet(1);
				dbSaveBusMirrorChannelMapping(1);
				dbSaveSomeipSdClientEventGroupTimingConfig(1);
				dbSaveSomeipSdClientServiceInstanceConfig(1);
				dbSaveSomeipSdServerEventGroupTimingConfig(1);
				dbSaveSomeipSdServerServiceInstanceConfig(1);
				dbSaveCryptoServiceQueue(1);
				dbSaveIPSecConfigProps(1);
				dbSaveSignalServiceTranslationPropsSet(1);
				dbSaveConsumedProvidedServiceInstanceGroup(1);
				dbSaveServiceInstanceCollectionSet(1);
				dbSaveSocketConnectionIpduIdentifierSet(1);
				dbSaveDltMessageCollectionSet(1);
				dbSaveTlvDataIdDefinitionSet(1);
				dbSaveEthIpProps(1);
				dbSaveEthTcpIpProps(1);
				dbSaveEthTcpIpIcmpProps(1);
				dbSaveCpSoftwareClusterMappingSet(1);
				dbSaveCpSoftwareClusterResourcePool(1);
				dbSaveCpSoftwareCluster(1);
				dbSaveCpSoftwareClusterBinaryManifestDescriptor(1);
				dbSaveE2EProfileCompatibilityProps(1);
				dbSaveIdsCommonElement(1);
				dbSaveIdsDesign(1);
				dbSaveEthernetWakeupSleepOnDatalineConfigSet(1);
				dbSaveCryptoEllipticCurveProps(1);
				dbSaveCryptoSignatureScheme(1);
				dbSaveTlsConnectionGroup(1);
				dbSaveSwComponentMappingConstraints(1);
				dbSaveOsTaskProxy(1);
				dbSaveDltEcu(1);
				dbSaveLogAndTraceMessageCollectionSet(1);
				dbSaveDltContext(1);
				dbSaveMacSecGlobalKayProps(1);
				dbSaveMacSecParticipantSet(1);

				// dbSaveARPackage and dbSaveAUTOSAR are called only in the reference passes, not
				// in the row pass above, so the reference lists are longer than the row list.
				if ((refs & 2) != 0) {
					dbSaveReferenceBase(2);
					dbSaveArPackage(2);
					dbSavePortInterfaceMappingSet(2);
					dbSavePortInterface(2);
					dbSaveAutosarDataType(2);
					dbSaveDataTypeMappingSet(2);
					dbSaveCompuMethod(2);
					dbSavePhysicalDimension(2);
					dbSaveUnit(2);
					dbSaveSwComponentType(2);
					dbSaveInterpolationRoutineMappingSet(2);
					dbSaveCalibrationParameterValueSet(2);
					dbSaveCollection(2);
					dbSaveConstantSpecification(2);
					dbSaveConstantSpecificationMappingSet(2);
					dbSaveModeDeclarationGroup(2);
					dbSaveImplementation(2);
					dbSaveSystem(2);
					dbSaveEcuInstance(2);
					dbSaveARPackage(2);
					dbSaveAUTOSAR(2);
					dbSaveUnitGroup(2);
					dbSaveSwRecordLayout(2);
					dbSaveDataConstr(2);
					dbSaveSwAddrMethod(2);
					dbSaveSwBaseType(2);
					dbSaveEndToEndProtectionSet(2);
					dbSaveSystemSignal(2);
					dbSaveSystemSignalGroup(2);
					dbSaveBswModuleDescription(2);
					dbSaveBswModuleEntry(2);
					dbSaveGateway(2);
					dbSavePdu(2);
					dbSaveISignal(2);
					dbSaveISignalGroup(2);
					dbSaveISignalIPduGroup(2);
					dbSavePdurIPduGroup(2);
					dbSaveFrame(2);
					dbSaveCommunicationCluster(2);
					dbSaveTpConfig(2);
					dbSaveNmConfig(2);
					dbSaveSwcBswMapping(2);
					dbSaveFlatMap(2);
					dbSaveSoAdRoutingGroup(2);
					dbSaveCouplingElement(2);
					dbSaveSerializationTechnology(2);
					dbSaveSwSystemconstantValueSet(2);
					dbSavePredefinedVariant(2);
					dbSaveSwSystemconst(2);
					dbSavePhysicalDimensionMappingSet(2);
					dbSaveModeDeclarationMappingSet(2);
					dbSaveMcFunction(2);
					dbSaveClientIdDefinitionSet(2);
					dbSaveDataTransformationSet(2);
					dbSaveDiagnosticConnection(2);
					dbSaveDiagnosticContributionSet(2);
					dbSaveDiagnosticCommonElement(2);
					dbSaveGlobalTimeDomain(2);
					dbSaveSwAxisType(2);
					dbSavePostBuildVariantCriterionValueSet(2);
					dbSavePostBuildVariantCriterion(2);
					dbSaveApplicationPartition(2);
					dbSaveJ1939ControllerApplication(2);
					dbSaveIPv6ExtHeaderFilterSet(2);
					dbSaveTcpOptionFilterSet(2);
					dbSaveTransformationPropsSet(2);
					dbSaveBswEntryRelationshipSet(2);
					dbSaveSecureCommunicationPropsSet(2);
					dbSaveGeneralPurposeConnection(2);
					dbSaveCryptoServiceCertificate(2);
					dbSaveCryptoServiceKey(2);
					dbSaveCryptoServicePrimitive(2);
					dbSaveMcGroup(2);
					dbSaveDiagnosticMasterToSlaveEventMappingSet(2);
					dbSaveBusMirrorChannelMapping(2);
					dbSaveSomeipSdClientEventGroupTimingConfig(2);
					dbSaveSomeipSdClientServiceInstanceConfig(2);
					dbSaveSomeipSdServerEventGroupTimingConfig(2);
					dbSaveSomeipSdServerServiceInstanceConfig(2);
					dbSaveCryptoServiceQueue(2);
					dbSaveIPSecConfigProps(2);
					dbSaveSignalServiceTranslationPropsSet(2);
					dbSaveConsumedProvidedServiceInstanceGroup(2);
					dbSaveServiceInstanceCollectionSet(2);
					dbSaveSocketConnectionIpduIdentifierSet(2);
					dbSaveDltMessageCollectionSet(2);
					dbSaveTlvDataIdDefinitionSet(2);
					dbSaveEthIpProps(2);
					dbSaveEthTcpIpProps(2);
					dbSaveEthTcpIpIcmpProps(2);
					dbSaveCpSoftwareClusterMappingSet(2);
					dbSaveCpSoftwareClusterResourcePool(2);
					dbSaveCpSoftwareCluster(2);
					dbSaveCpSoftwareClusterBinaryManifestDescriptor(2);
					dbSaveE2EProfileCompatibilityProps(2);
					dbSaveIdsCommonElement(2);
					dbSaveIdsDesign(2);
					dbSaveEthernetWakeupSleepOnDatalineConfigSet(2);
					dbSaveCryptoEllipticCurveProps(2);
					dbSaveCryptoSignatureScheme(2);
					dbSaveTlsConnectionGroup(2);
					dbSaveSwComponentMappingConstraints(2);
					dbSaveOsTaskProxy(2);
					dbSaveDltEcu(2);
					dbSaveLogAndTraceMessageCollectionSet(2);
					dbSaveDltContext(2);
					dbSaveMacSecGlobalKayProps(2);
					dbSaveMacSecParticipantSet(2);

				}

			} else {

				// In the update statement the three attribute columns come first, and the ID key
				// is parameter 4.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ARPackage_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ARPackage_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_ARPackage", "ID", null, new String[] {
								"category",
								"uuid",
								"shortName"
							}));
					}

					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}

					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					if (isShortNameValid()) {
						updateSingleAttributes.setString(3, getShortName());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					updateSingleAttributes.setLong(4, m_dbId);

					// An update that matches no row, or more than one, is queued as an error and
					// stops the save without committing.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ARPackage"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}

			// Commits only a transaction this call began. Otherwise the caller decides when to
			// commit.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// SQL errors are queued on the database rather than rethrown, and the finally block
			// then rolls back a transaction this call owns.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened and left open. This covers the early
			// returns after queueError, which skip the commit, so a failed insert or update undoes
			// this call's writes. Inside a caller's transaction nothing is rolled back here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

}
