package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent ARPackage backed by table CMN2_ARPackage. Instances are kept per id in the accessor's
 * PersistentEntityCache, so each id maps to one object.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

	/**
	 * This method is used to load all objects of this class from database.
	 * Creates all ARPackages without attributes; references are loaded if recurse is set.
	 * @param tresosDB The TresosDB-object related to this operation
	 * @param recurse If <code>true</code>, the referenced entities of every loaded object are loaded too.
	 * @return Returns the loaded ARPackages.
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	
		// The statement is created once under this name and then reused from the accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("ARPackage_selectIds");
		if(selectIds==null)	
			selectIds = accessor.createPreparedStatement("ARPackage_selectIds",
				accessor.createSelectIds("CMN2_ARPackage", "ID", null, null));
		// No attribute names are passed, so the objects hold only their ids until dbLoad runs.
		return dbClassLoadARPackage(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Gets or creates an IARPackage object by id 
	 * and stores it in PersistentEntityCache of DatabaseAccessor.
	 * @param id Id of required IARPackage
	 * @return Returns required object or <code>null</code> if object is not in database
	 * @throws TresosDBException 
	 */
	public static IARPackage dbClassLoadARPackage(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ARPackage_selectClassById",
				accessor.createSelectRowById("CMN2_ARPackage", "ID", null, null));
		try {
			// Parameter 1 of the select-by-id statement is the ID.
			selectClassById.setLong(1, id);
		}
		catch(SQLException exc) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			return null;
		}
		LinkedHashSet<IARPackage> loadedClasses = dbClassLoadARPackage(tresosDB, selectClassById, null, recurse);
		// An id with no row yields null.
		return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}
	/**
	 * Get a defined number of attributes from database.
	 * @param tresosDB The TresosDB-object related to this operation
	 * @param statement PreparedStatement to get the attribute values from the database.
	 * @param attributes Collection of the names of attributes to load.
	 * Normally the order of attributes corresponds to order of these, stored in statement.
	 * @return LinkedHashSet with the loaded IARPackages.
	 */
	public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadARPackage(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Get a defined number of attributes from database.
	 * Should be used to add IARPackages to lists.
	 * @param tresosDB The TresosDB-object related to this operation
	 * @param statement PreparedStatement to get the attribute values from the database.
	 * Additional to the attributes first field selected is the ID and last the referencingId as Long.
	 * @param attributes Collection of the names of attributes to load.
	 * Normaly the order of attributes corresponds to order of these, stored in statement.
	 * @param referingIds List of Pair with Long ID of referencing class and IARPackage object.
	 * @return LinkedHashSet with the loaded IARPackages.
	 */ 
	public static LinkedHashSet<IARPackage> dbClassLoadARPackage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IARPackage>> referingIds) {
		LinkedHashSet<IARPackage> classes = new LinkedHashSet<IARPackage>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Statements are shared by name through the accessor. Holding its lock keeps parameter
			// binding, execution and row iteration from interleaving with other loads.
			synchronized(accessor) { 
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException exc) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					// Failures are queued on tresosDB rather than thrown, so callers receive an
					// empty or partial collection.
					return classes;
				}
				if(result == null) return classes;
				// The referencing id is read from the last column. The column count is only needed
				// when referingIds is given.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() ) {
					IARPackage o = dbClassLoadCreateClassARPackage(tresosDB, result, attributes);
					// Rows whose id cannot be read are skipped. The error has already been queued.
					if(o == null) continue;
					// The cache returns the same instance for a repeated id, so the set holds each
					// package once.
					classes.add(o);
					if(referingIds!=null)
						referingIds.add(new Pair<Long, IARPackage>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			// References are loaded after the lock is released and the result set is closed. The
			// referenced loads run their own queries.
			if(recurse) for(IARPackage o : classes) ((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch(SQLException exc) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			// An SQLException during iteration returns the rows collected so far, and references
			// are not loaded.
			return classes;
		}
	}
	
	/**
	 * Load all IIdentifiables of this class from database by id.
	 * @param tresosDB The TresosDB-object related to this operation
	 * @param statement Statement to select id, referencingId (optional) and all required attributes of all objects.
	 * @param attributes List with names of attributes for loading specific attributes (column names).
	 * @return Returns LinkedHashMap with IARPackages loaded by id, key is shortName.
	 */
	public static LinkedHashMap<String, IARPackage> dbClassLoadIdentifiableARPackage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableARPackage(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Load all IIdentifiables of this class from database.
	 * @param tresosDB The TresosDB-object related to this operation
	 * @param statement Statement to select id, referencingId (optional) and all required attributes of all objects.
	 * @param attributes List with names of attributes for loading specific attributes (column names).
	 * @param referingIds List of Pair with Long ID of referencing class and IARPackage object.
	 * @return Returns LinkedHashMap with IIdentifiables loaded by id, key is shortName.
	 */
	public static LinkedHashMap<String, IARPackage> dbClassLoadIdentifiableARPackage(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IARPackage>> referingIds) {
		LinkedHashMap<String, IARPackage> classes = new LinkedHashMap<String, IARPackage>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) { 
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException exc) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					return classes;
				}
				if(result == null) return classes;
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() ) {
					IARPackage o = dbClassLoadCreateClassARPackage(tresosDB, result, attributes);
					if(o == null) continue;
					// With duplicate shortNames, the later row replaces the earlier value but
					// keeps its map position. referingIds still records both rows.
					classes.put(o.getShortName(), o);
					if(referingIds!=null)
						referingIds.add(new Pair<Long, IARPackage>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			if(recurse) for(IARPackage o : classes.values()) ((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch(SQLException exc) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Creates object if not existing in cache.
	 * called from dbClassLoadARPackage...() to create an object if not in cache.
	 * @param tresosDB The TresosDB-object related to this operation
	 * @param attributes List with names of attributes for loading attributes of id and attributes.
	 * @param result ResultSet with all required values.
	 * @return Returns the cached object if id is in PersistentEntityCache, else the newly created one.
	 * Returns <code>null</code> if the id cannot be read.
	 */
	private static IARPackage dbClassLoadCreateClassARPackage(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cached object is returned as is, and its attributes are not reread from this row.
			IARPackage o = (IARPackage)accessor.getPersistentEntityCache().getEntity(ARPackage.class, id);
			if(o == null) {
				// Without attribute names, only the id is set. The attributes are filled later by
				// dbLoad.
				if(attributes == null)
					o = new ARPackage(tresosDB, id);	
				else
					o = new ARPackage(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);	
			}
			return o;
		}
		catch(SQLException exc) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	/**
	 * This method is used to load all attributes of a class from database.
	 * If the resultSet and the attributeNames are not defined,
	 * the method selects all attributes from database.
	 * @param result If not null this ResultSet is used to get all attributes, else new ResultSet is used.
	 * @param attributeNames If not null this list is used to get identifiable and attributes,
	 * else all attributes are loaded.
	 * @return Returns <code>false</code> if nothing is loaded.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributeNames) throws TresosDBException {
		// A negative id means the object has no database row yet.
		if(m_dbId<0)
			throw new TresosDBException(3, "id is not set");
		if(m_tresosDB==null)
			throw new TresosDBException(3, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either the result or the names are missing, both are replaced by this object's
			// own single-row query.
			if(result==null || attributeNames==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ARPackage_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName" };
				try {
					if(stmnt==null)
						stmnt = accessor.createPreparedStatement("ARPackage_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN2_ARPackage", "ID", null, attrs));
					// This list has the same order as the attrs used to build the select, which
					// the indexOf+2 lookups below rely on.
					attributeNames = Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id counts as nothing loaded and returns false.
					if(result==null || !result.next())
						return false;		
				}
				catch(SQLException exc) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					return false;
				}
				catch(TresosDBException exc) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
					return false;
				}
			}
			try {
				// m_dbLoop is true only while the setters below run. The finally block resets it
				// even when an SQLException occurs.
				m_dbLoop = true;
				// Column 1 holds the ID and JDBC columns are 1-based, so the attribute at list
				// index i is read from column i+2. For example, "shortName" at index 2 is read
				// from column 4.
				int idx = attributeNames.indexOf("category")+2;
				// A column whose type is reported as NULL marks the attribute invalid instead of
				// setting it.
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) 
					setCategory(result.getString(idx));
				else 
					setCategoryInvalid();
				idx = attributeNames.indexOf("uuid")+2;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) 
					setUuid(result.getString(idx));
				else 
					setUuidInvalid();
				idx = attributeNames.indexOf("shortName")+2;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL) 
					setShortName(result.getString(idx));
				else 
					setShortNameInvalid();
				// Only a result set opened here is closed. A caller-supplied result set stays open
				// for the caller.
				if(ownQuery) result.close();
			}
			catch(SQLException exc) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exc.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Custom attributes are cleared only after a successful load. Every failure path
			// returns before reaching this line.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each referenced kind is loaded with the flag true, including nested ARPackages.
		dbLoadReferenceBase(true);
		dbLoadArPackage(true);
		dbLoadPortInterfaceMappingSet(true);
		dbLoadPortInterface(true);
		dbLoadAutosarDataType(true);
		dbLoadDataTypeMappingSet(true);
		dbLoadCompuMethod(true);
		dbLoadPhysicalDimension(true);
		dbLoadUnit(true);
		dbLoadSwComponentType(true);
		dbLoadInterpolationRoutineMappingSet(true);
		dbLoadCalibrationParameterValueSet(true);
		dbLoadCollection(true);
		dbLoadConstantSpecification(true);
		dbLoadConstantSpecificationMappingSet(true);
		dbLoadModeDeclarationGroup(true);
		dbLoadImplementation(true);
		dbLoadSystem(true);
		dbLoadEcuInstance(true);
		dbLoadARPackage(true);
		dbLoadAUTOSAR(true);
		dbLoadUnitGroup(true);
		dbLoadSwRecordLayout(true);
		dbLoadDataConstr(true);
		dbLoadSwAddrMethod(true);
		dbLoadSwBaseType(true);
		dbLoadEndToEndProtectionSet(true);
		dbLoadSystemSignal(true);
		dbLoadSystemSignalGroup(true);
		dbLoadBswModuleDescription(true);
		dbLoadBswModuleEntry(true);
		dbLoadGateway(true);
		dbLoadPdu(true);
		dbLoadISignal(true);
		dbLoadISignalGroup(true);
		dbLoadISignalIPduGroup(true);
		dbLoadPdurIPduGroup(true);
		dbLoadFrame(true);
		dbLoadCommunicationCluster(true);
		dbLoadTpConfig(true);
		dbLoadNmConfig(true);
		dbLoadSwcBswMapping(true);
		dbLoadFlatMap(true);
		dbLoadSoAdRoutingGroup(true);
		dbLoadCouplingElement(true);
		dbLoadSerializationTechnology(true);
		dbLoadSwSystemconstantValueSet(true);
		dbLoadPredefinedVariant(true);
		dbLoadSwSystemconst(true);
		dbLoadPhysicalDimensionMappingSet(true);
		dbLoadModeDeclarationMappingSet(true);
		dbLoadMcFunction(true);
		dbLoadClientIdDefinitionSet(true);
		dbLoadDataTransformationSet(true);
		dbLoadDiagnosticConnection(true);
		dbLoadDiagnosticContributionSet(true);
		dbLoadDiagnosticCommonElement(true);
		dbLoadGlobalTimeDomain(true);
		dbLoadSwAxisType(true);
		dbLoadPostBuildVariantCriterionValueSet(true);
		dbLoadPostBuildVariantCriterion(true);
		dbLoadApplicationPartition(true);
		dbLoadJ1939ControllerApplication(true);
		dbLoadIPv6ExtHeaderFilterSet(true);
		dbLoadTcpOptionFilterSet(true);
		dbLoadTransformationPropsSet(true);
		dbLoadBswEntryRelationshipSet(true);
		dbLoadSecureCommunicationPropsSet(true);
		dbLoadGeneralPurposeConnection(true);
		dbLoadCryptoServiceCertificate(true);
		dbLoadCryptoServiceKey(true);
		dbLoadCryptoServicePrimitive(true);
		dbLoadMcGroup(true);
		dbLoadDiagnosticMasterToSlaveEventMappingSet(true);
		dbLoadBusMirrorChannelMapping(true);
		dbLoadSomeipSdClientEventGroupTimingConfig(true);
		dbLoadSomeipSdClientServiceInstanceConfig(true);
		dbLoadSomeipSdServerEventGroupTimingConfig(true);
		dbLoadSomeipSdServerServiceInstanceConfig(true);
		dbLoadCryptoServiceQueue(true);
		dbLoadIPSecConfigProps(true);
		dbLoadSignalServiceTranslationPropsSet(true);
		dbLoadConsumedProvidedServiceInstanceGroup(true);
		dbLoadServiceInstanceCollectionSet(true);
		dbLoadSocketConnectionIpduIdentifierSet(true);
		dbLoadDltMessageCollectionSet(true);
		dbLoadTlvDataIdDefinitionSet(true);
		dbLoadEthIpProps(true);
		dbLoadEthTcpIpProps(true);
		dbLoadEthTcpIpIcmpProps(true);
		dbLoadCpSoftwareClusterMappingSet(true);
		dbLoadCpSoftwareClusterResourcePool(true);
		dbLoadCpSoftwareCluster(true);
		dbLoadCpSoftwareClusterBinaryManifestDescriptor(true);
		dbLoadE2EProfileCompatibilityProps(true);
		dbLoadIdsCommonElement(true);
		dbLoadIdsDesign(true);
		dbLoadEthernetWakeupSleepOnDatalineConfigSet(true);
		dbLoadCryptoEllipticCurveProps(true);
		dbLoadCryptoSignatureScheme(true);
		dbLoadTlsConnectionGroup(true);
		dbLoadSwComponentMappingConstraints(true);
		dbLoadOsTaskProxy(true);
		dbLoadDltEcu(true);
		dbLoadLogAndTraceMessageCollectionSet(true);
		dbLoadDltContext(true);
		dbLoadMacSecGlobalKayProps(true);
		dbLoadMacSecParticipantSet(true);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Without a TresosDB or an id, nothing is saved and no error is raised.
		if(m_tresosDB!=null && m_dbId>=0)
			dbSave(null, 3);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, 3);
	}

}
