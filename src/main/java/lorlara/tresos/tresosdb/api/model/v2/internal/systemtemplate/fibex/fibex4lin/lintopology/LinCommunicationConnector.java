package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** 
 * @extends AbstractCommunicationConnector
 * 
 */
public class LinCommunicationConnector extends AbstractCommunicationConnector implements IPersistentEntity, IIdentifiableClassEntity, ILinCommunicationConnector, IConstants, IModelElementNames {

	// Bit 0 marks initialNad as valid, bit 1 scheduleChangeNextTimeBase
	private long m_validMask = 0L;
 	
	protected LinCommunicationConnector () {
		super();
		setUuid(UUID.randomUUID().toString());
	}
 	 
	public LinCommunicationConnector(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ILinCommunicationConnector.class;
	}
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinCommunicationConnector.class);
	
	
 
	/**
	 * Constructor used by dbLoad
	 * @generated
	 */
	@Deprecated
	public LinCommunicationConnector (TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor used by bulk dbLoad
	 * @generated
	 */
	@Deprecated
	public LinCommunicationConnector (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_linConfigurableFrames != null) {
			for (ILinConfigurableFrame child : m_linConfigurableFrames) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_linOrderedConfigurableFrames != null) {
			for (ILinOrderedConfigurableFrame child : m_linOrderedConfigurableFrames) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}


	/**
	 * Loads all elements of this type from the database and returns them
     * @generated
     */
	public static LinkedHashSet<ILinCommunicationConnector> dbClassLoadLinCommunicationConnector(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("LinCommunicationConnector_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("LinCommunicationConnector_selectIds", accessor.createSelectIds("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
		}

		return dbClassLoadLinCommunicationConnector(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads the object with the given id and returns it
     * @generated
     */
	public static ILinCommunicationConnector dbClassLoadLinCommunicationConnector(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinCommunicationConnector_selectClassById", accessor.createSelectRowById("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
        try {
        	selectClassById.setLong(1, id);
        } 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ILinCommunicationConnector> loadedClasses = dbClassLoadLinCommunicationConnector(tresosDB, selectClassById, null, recurse);
		
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Loads objects from the database using given select statement
     * @generated
     */
	public static LinkedHashSet<ILinCommunicationConnector> dbClassLoadLinCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadLinCommunicationConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads objects from the database using given select statement
     * @generated
     */
	public static LinkedHashSet<ILinCommunicationConnector> dbClassLoadLinCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinCommunicationConnector>> referingIds)
	{
		LinkedHashSet<ILinCommunicationConnector> classes = new LinkedHashSet<ILinCommunicationConnector>();
 
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
			
				ResultSet result = null;
			
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
			
				if (result == null) {			
					return classes;
				}
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
	
				while (result.next()) {
					
					ILinCommunicationConnector o = dbClassLoadCreateClassLinCommunicationConnector(tresosDB, result, attributes);
					if (o == null) {
					continue;
				}
		
					classes.add(o);
		
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ILinCommunicationConnector>(new Long(result.getLong(columns)), o));
					}
				}
	
				result.close();
	
			}
			if (recurse) {
				for (ILinCommunicationConnector o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;

		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Loads objects from the database using given select statement
     * @generated
     */
	public static LinkedHashMap<String, ILinCommunicationConnector> dbClassLoadIdentifiableLinCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableLinCommunicationConnector(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads objects from the database using given select statement
     * @generated
     */
	public static LinkedHashMap<String, ILinCommunicationConnector> dbClassLoadIdentifiableLinCommunicationConnector(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinCommunicationConnector>> referingIds)
	{
		LinkedHashMap<String, ILinCommunicationConnector> classes = new LinkedHashMap<String, ILinCommunicationConnector>();
 
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
			
				ResultSet result = null;
			
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
			
				if (result == null) {			
					return classes;
				}
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
	
				while (result.next()) {
					
					ILinCommunicationConnector o = dbClassLoadCreateClassLinCommunicationConnector(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
				
					classes.put(o.getShortName(), o);
				
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ILinCommunicationConnector>(new Long(result.getLong(columns)), o));
					}
				}
		
				result.close();
		
			}
			if (recurse) {
				for (ILinCommunicationConnector o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;

		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates new object and loads data from database
     * @generated
     */
	private static ILinCommunicationConnector dbClassLoadCreateClassLinCommunicationConnector(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try { 
			long id = result.getLong(1);		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);			
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ILinCommunicationConnector.class.isAssignableFrom(type)) {
				return null;
			}
			
			ILinCommunicationConnector o = (ILinCommunicationConnector)accessor.getPersistentEntityCache().getEntity(AbstractCommunicationConnector.class, id);
	
			if (o == null) {			
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						o = (ILinCommunicationConnector)c.newInstance(new Object[] {tresosDB, Long.valueOf(id)});
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ILinCommunicationConnector)c.newInstance(new Object[] {tresosDB, Long.valueOf(id), result, attributes});
					}
					
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName()+": "+e.getMessage(), e);	
				} 
			}
			
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad((ResultSet)null, (List<String>)null);
	}

	/**
	 * Loads the single attributes from the given result set, or queries them if none is given.
     * @generated
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
 
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {		
		
			// If we don't have a valid resultset open
			boolean ownQuery = false;
			
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinCommunicationConnector_selectClassSingleAttributes");
				
				String[] attrs = { 
"pncGatewayType", 
"createEcuWakeupSource", 
"dynamicPncToChannelMappingEnabled", 
"category", 
"uuid", 
"shortName", 
"initialNad", 
"scheduleChangeNextTimeBase"};
				
				try {

					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("LinCommunicationConnector_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);			
				
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {				
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;				
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				m_dbLoop = true;
				
				int idx;

				// Columns 1 and 2 hold ID and type, the attributes follow from column 3
				idx = attributes.indexOf("pncGatewayType")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx)));
				}
				else {
					setPncGatewayTypeInvalid();
				}
				
				idx = attributes.indexOf("createEcuWakeupSource")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCreateEcuWakeupSource(result.getBoolean(idx));
				}
				else {
					setCreateEcuWakeupSourceInvalid();
				}
				
				idx = attributes.indexOf("dynamicPncToChannelMappingEnabled")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setDynamicPncToChannelMappingEnabled(result.getBoolean(idx));
				}
				else {
					setDynamicPncToChannelMappingEnabledInvalid();
				}
				
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				
				idx = attributes.indexOf("initialNad")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setInitialNad(result.getLong(idx));
				}
				else {
					setInitialNadInvalid();
				}
				
				idx = attributes.indexOf("scheduleChangeNextTimeBase")+3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setScheduleChangeNextTimeBase(result.getBoolean(idx));
				}
				else {
					setScheduleChangeNextTimeBaseInvalid();
				}
				
				if (ownQuery) result.close();
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			flushPncFilterArrayMask();
			m_customAttributes = null;
			
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCommController(false);
		dbLoadEcuCommPortInstance(false);
		dbLoadEcuInstance(false);
		dbLoadLinConfigurableFrame(false);
		dbLoadLinOrderedConfigurableFrame(false);
	}

		
 

	/**
	 * Loads the values of multi-attribute pncFilterArrayMask
     * @generated
     */
	private void dbLoadPncFilterArrayMasks() throws TresosDBException {
		
		synchronized (this) {

			if (m_pncFilterArrayMasks != null) {
				return;
			}

			// Not yet present in the database
			if (!dbIsPersistent()) {
				setPncFilterArrayMasks_(new ArrayList<Long>());
				return;
			}		
		
		}
		
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized(accessor) {		

			PreparedStatement selectMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("LinCommunicationConnector_selectMultiAttributePncFilterArrayMask");

			try {
				if (selectMultiAttributePncFilterArrayMask == null) {
					selectMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("LinCommunicationConnector_selectMultiAttributePncFilterArrayMask", accessor.createSelectRowById("ATR2_CommunicationConnector_PncFilterArrayMask", "CommunicationConnector_ID", null, "ROWID", new String[] {"pncFilterArrayMask"}));
				}

				ArrayList<Long> v = new ArrayList<Long>();

				selectMultiAttributePncFilterArrayMask.setLong(1, m_dbId);

				ResultSet result = accessor.executeQuery(selectMultiAttributePncFilterArrayMask);

				if (result != null) {				
					while (result.next()) {
						v.add(Long.valueOf(result.getLong(2)));
					}
				}
				setPncFilterArrayMasks_(v);
				result.close();

			} catch (SQLException e) {	
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

		}
	}



	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave((TresosDB)null, DB_SAVE_BOTH);
		}	
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
			dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
 
		if (m_dbLoop) {
			return;
		}
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// Check for parent /////////////////////////////////////////////////////////////////////////
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); 
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		 
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveCommController(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveLinConfigurableFrame(DB_SAVE_ASSOCIATIONS);
				dbSaveLinOrderedConfigurableFrame(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId >= 0) {
				// Update the object in the Database
				/////////////////////////////////////////////////

				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinCommunicationConnector_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("LinCommunicationConnector_updateSingleAttributes", accessor.createUpdateRow("SYS2_CommunicationConnector", "ID", "CommunicationConnector_Type", new String[] { 
"pncGatewayType", 
"createEcuWakeupSource", 
"dynamicPncToChannelMappingEnabled", 
"category", 
"uuid", 
"shortName", 
"initialNad", 
"scheduleChangeNextTimeBase"}));
					}
					
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
		if (isPncGatewayTypeValid()) {
			updateSingleAttributes.setString(2, getPncGatewayType().toString());		
		}
		else {
			updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);		
		}
		if (isCreateEcuWakeupSourceValid()) {
			updateSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());		
		}
		else {
			updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);		
		}
		if (isDynamicPncToChannelMappingEnabledValid()) {
			updateSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());		
		}
		else {
			updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);		
		}
		if (isCategoryValid()) {
			updateSingleAttributes.setString(5, getCategory());		
		}
		else {
			updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);		
		}
		if (isUuidValid()) {
			updateSingleAttributes.setString(6, getUuid());		
		}
		else {
			updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);		
		}
		if (isShortNameValid()) {
			updateSingleAttributes.setString(7, getShortName());		
		}
		else {
			updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);		
		}
		if (isInitialNadValid()) {
			updateSingleAttributes.setLong(8, getInitialNad());		
		}
		else {
			updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);		
		}
		if (isScheduleChangeNextTimeBaseValid()) {
			updateSingleAttributes.setBoolean(9, getScheduleChangeNextTimeBase());		
		}
		else {
			updateSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);		
		}
		
					updateSingleAttributes.setLong(10, m_dbId);
						
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_CommunicationConnector"));
						return;
					}
		
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbLoadPncFilterArrayMasks();
				PreparedStatement deleteMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("LinCommunicationConnector_deleteMultiAttributePncFilterArrayMask");
				
				try {
					if (deleteMultiAttributePncFilterArrayMask == null) {
						deleteMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("LinCommunicationConnector_deleteMultiAttributePncFilterArrayMask", accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask", "CommunicationConnector_ID"));
					}
					deleteMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
					accessor.executeUpdate(deleteMultiAttributePncFilterArrayMask);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

				PreparedStatement insertMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("LinCommunicationConnector_insertMultiAttributePncFilterArrayMask");
				try {
					if (insertMultiAttributePncFilterArrayMask == null) {
						insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("LinCommunicationConnector_insertMultiAttributePncFilterArrayMask", accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask", null, new String[] {"CommunicationConnector_ID", "pncFilterArrayMask"}));
					}			
					for (long value : getPncFilterArrayMasks()) {
						insertMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
						insertMultiAttributePncFilterArrayMask.setLong(2, value);					
						if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute pncFilterArrayMask"));
							return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			else {
				// Insert a new object into the Table
				/////////////////////////////////////

				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinCommunicationConnector_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("LinCommunicationConnector_insertSingleAttributes", accessor.createInsertRow("SYS2_CommunicationConnector", "CommunicationConnector_Type", new String[] { 
"pncGatewayType", 
"createEcuWakeupSource", 
"dynamicPncToChannelMappingEnabled", 
"category", 
"uuid", 
"shortName", 
"initialNad", 
"scheduleChangeNextTimeBase"}));
					}
					
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					
		if (isPncGatewayTypeValid()) {
			insertSingleAttributes.setString(2, getPncGatewayType().toString());		
		}
		else {
			insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);		
		}
		if (isCreateEcuWakeupSourceValid()) {
			insertSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());		
		}
		else {
			insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);		
		}
		if (isDynamicPncToChannelMappingEnabledValid()) {
			insertSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());		
		}
		else {
			insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);		
		}
		if (isCategoryValid()) {
			insertSingleAttributes.setString(5, getCategory());		
		}
		else {
			insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);		
		}
		if (isUuidValid()) {
			insertSingleAttributes.setString(6, getUuid());		
		}
		else {
			insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);		
		}
		if (isShortNameValid()) {
			insertSingleAttributes.setString(7, getShortName());		
		}
		else {
			insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);		
		}
		if (isInitialNadValid()) {
			insertSingleAttributes.setLong(8, getInitialNad());		
		}
		else {
			insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);		
		}
		if (isScheduleChangeNextTimeBaseValid()) {
			insertSingleAttributes.setBoolean(9, getScheduleChangeNextTimeBase());		
		}
		else {
			insertSingleAttributes.setNull(9, java.sql.Types.BOOLEAN);		
		}
		
						
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
		
					m_dbId = accessor.queryId(); 	
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}


				dbSaveCustomAttributes();
					
				accessor.getPersistentEntityCache().addEntity(this);

				PreparedStatement insertMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("LinCommunicationConnector_insertMultiAttributePncFilterArrayMask");
				try {
					if (insertMultiAttributePncFilterArrayMask == null) {
						insertMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("LinCommunicationConnector_insertMultiAttributePncFilterArrayMask", accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask", null, new String[] {"CommunicationConnector_ID", "pncFilterArrayMask"}));
					}
					for (long value : getPncFilterArrayMasks()) {
						insertMultiAttributePncFilterArrayMask.setLong(1, m_dbId);
						insertMultiAttributePncFilterArrayMask.setLong(2, value);					
						if (accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);
				dbSaveLinConfigurableFrame(DB_SAVE_ENTITY);
				dbSaveLinOrderedConfigurableFrame(DB_SAVE_ENTITY);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCommController(DB_SAVE_ASSOCIATIONS);
					dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveLinConfigurableFrame(DB_SAVE_ASSOCIATIONS);
					dbSaveLinOrderedConfigurableFrame(DB_SAVE_ASSOCIATIONS);
				}	

			}			

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		
		// Do nothing if not persistent
		if (!dbIsPersistent()) {
			return;
		}
		
		// Remove all associations to this one.
		unsetAllEcuCommPortInstance();

		// Remove all associations to this one.
		unsetAllLinConfigurableFrame();

		// Remove all associations to this one.
		unsetAllLinOrderedConfigurableFrame();

		unsetAllCommController();
		unsetAllEcuInstance();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Remove custom properties from Database
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			PreparedStatement removeMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("LinCommunicationConnector_removeMultiAttributePncFilterArrayMask");
			try {
				if (removeMultiAttributePncFilterArrayMask == null) {
					removeMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("LinCommunicationConnector_removeMultiAttributePncFilterArrayMask", accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask", "CommunicationConnector_ID"));
				}
				removeMultiAttributePncFilterArrayMask.setLong(1, m_dbId);

				accessor.executeUpdate(removeMultiAttributePncFilterArrayMask);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try {

				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinCommunicationConnector_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("LinCommunicationConnector_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationConnector", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
		
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


    /**
     * Field for linConfigurableFrame
     */
	private LinkedHashSet<ILinConfigurableFrame> m_linConfigurableFrames = null;

    /**
     * Field for linOrderedConfigurableFrame
     */
	private LinkedHashSet<ILinOrderedConfigurableFrame> m_linOrderedConfigurableFrames = null;



	protected long m_initialNad;

	@Override
	public synchronized void setInitialNad(long initialNad) throws TresosDBException {
		this.m_initialNad = initialNad;
		m_validMask |= 0x1L;
		dbSave();
	}

	@Override
	public synchronized long getInitialNad() {
		return m_initialNad;
	}

	@Override
	public synchronized long getValidInitialNad() throws TresosDBException {
		if (!isInitialNadValid()) {
			throw newInvalidQueryException("InitialNad");
		}
		return getInitialNad();
	}

	@Override
	public synchronized boolean isInitialNadValid () {
		return (m_validMask & 1L) == 1L;
	}
	
	@Override
	public synchronized boolean isInitialNadOptional() { 
		return true;
	}
	
	@Override
	public synchronized void setInitialNadInvalid() throws TresosDBException {
		m_validMask &= ~0x1L;
		dbSave();
	}


	protected boolean m_scheduleChangeNextTimeBase;

	@Override
	public synchronized void setScheduleChangeNextTimeBase(boolean scheduleChangeNextTimeBase) throws TresosDBException {
		this.m_scheduleChangeNextTimeBase = scheduleChangeNextTimeBase;
		m_validMask |= 0x2L;
		dbSave();
	}

	@Override
	public synchronized boolean getScheduleChangeNextTimeBase() {
		return m_scheduleChangeNextTimeBase;
	}

	@Override
	public synchronized boolean getValidScheduleChangeNextTimeBase() throws TresosDBException {
		if (!isScheduleChangeNextTimeBaseValid()) {
			throw newInvalidQueryException("ScheduleChangeNextTimeBase");
		}
		return getScheduleChangeNextTimeBase();
	}

	@Override
	public synchronized boolean isScheduleChangeNextTimeBaseValid () {
		return (m_validMask & 2L) == 2L;
	}
	
	@Override
	public synchronized boolean isScheduleChangeNextTimeBaseOptional() { 
		return true;
	}
	
	@Override
	public synchronized void setScheduleChangeNextTimeBaseInvalid() throws TresosDBException {
		m_validMask &= ~0x2L;
		dbSave();
	}




	protected void setLinConfigurableFrames_(Set<ILinConfigurableFrame> linConfigurableFrames) {
		
		Set<? extends ILinConfigurableFrame> entities = getLinConfigurableFrames();
		if (entities != null) {
			for (ILinConfigurableFrame entity : new ArrayList<ILinConfigurableFrame>(entities)) {
				removeLinConfigurableFrame(entity);						
			}
		}

		if (linConfigurableFrames != null) {
			for (ILinConfigurableFrame entity : linConfigurableFrames) {						
				addLinConfigurableFrame(entity);
			}
		}
	}
	
	protected LinkedHashSet<LinConfigurableFrame> getLinConfigurableFrames_() {	
		dbLoadLinConfigurableFrame(false);
		return (LinkedHashSet<LinConfigurableFrame>)(Object)m_linConfigurableFrames;
	}

	@Override
    public void addLinConfigurableFrame( ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		Assert.assertNotNull("linConfigurableFrame", linConfigurableFrame);
		dbLoadLinConfigurableFrame(false);
		
		if (m_linConfigurableFrames.contains(linConfigurableFrame)) {
			return;
		}

		checkAddLinConfigurableFrame(linConfigurableFrame);

		((LinConfigurableFrame)linConfigurableFrame).nonRecursiveSetLinCommunicationConnector(this);
	}

	/**
	 * Adds the linConfigurableFrame to the internal list of linConfigurableFrames
	 *
	 * @param linConfigurableFrame the element that will be added
	 * @throws TresosDBException if an error occurs during update of database
	 */
	public void nonRecursiveAddLinConfigurableFrame( ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		dbLoadLinConfigurableFrame(false);
		m_linConfigurableFrames.add(linConfigurableFrame);
		dbSetLinConfigurableFrame(linConfigurableFrame);
		clearShortNameCache();
	}

	/**
	 * Checks whether the linConfigurableFrame may be added as a child of this connector.
	 */
	private void checkAddLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		
		if (linConfigurableFrame == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)linConfigurableFrame).modelGetParent();

		if (linConfigurableFrame.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && linConfigurableFrame.dbGetTresosDB() != null && dbGetTresosDB() != linConfigurableFrame.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (linConfigurableFrame instanceof IIdentifiableClassEntity) {

			checkAddNewShortNameChild((IIdentifiableClassEntity)linConfigurableFrame);
		}
	}


	@Override
	public void removeLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		Assert.assertNotNull("linConfigurableFrame", linConfigurableFrame);
		dbLoadLinConfigurableFrame(false);

		if (m_linConfigurableFrames.contains(linConfigurableFrame)) {

			m_linConfigurableFrames.remove(linConfigurableFrame);
			linConfigurableFrame.setLinCommunicationConnector(null);
			dbUnsetLinConfigurableFrame(linConfigurableFrame);
			clearShortNameCache();
		}
	}

	/**
	 * Internal method to remove a object from local cache.
	 *
	 * @param linConfigurableFrame the element that will be removed from local cache
	 * @throws TresosDBException if an error occurs during update of database
	 */
	public void nonRecursiveRemoveLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		Assert.assertNotNull("linConfigurableFrame", linConfigurableFrame);
		dbLoadLinConfigurableFrame(false);

		if (m_linConfigurableFrames.contains(linConfigurableFrame)) {
			m_linConfigurableFrames.remove(linConfigurableFrame);
			dbUnsetLinConfigurableFrame(linConfigurableFrame);
			clearShortNameCache();
		}
	}


	/**
	 * Internal method to unset the connector of all linConfigurableFrames.
	 *
	 * @throws TresosDBException if an error occurs during update of database
	 */
	protected void unsetAllLinConfigurableFrame() throws TresosDBException {

		dbLoadLinConfigurableFrame(false);
		if (m_linConfigurableFrames == null) { 
			return;
		}

		for (ILinConfigurableFrame linConfigurableFrame : new ArrayList<ILinConfigurableFrame>(m_linConfigurableFrames)) {
			linConfigurableFrame.setLinCommunicationConnector(null);
			dbUnsetLinConfigurableFrame(linConfigurableFrame);
		}
		m_linConfigurableFrames.clear();
		clearShortNameCache();
	}


	@Override
	public Set<? extends ILinConfigurableFrame> getLinConfigurableFrames() throws TresosDBException {
		
		dbLoadLinConfigurableFrame(false);
		return Collections.unmodifiableSet(m_linConfigurableFrames);
	}
	

	/**
	 * Returns true since linConfigurableFrame is not mandatory
	 */
	@Override
	public boolean isLinConfigurableFrameOptional() { 
		return true; 
	}

	/**
	 * Sets the database reference to a linConfigurableFrame
	 * @param linConfigurableFrame the entity to set
	 * @throws TresosDBException when the update could not be executed
	 */
	private void dbSetLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) throws TresosDBException {
		dbSetLinConfigurableFrame(linConfigurableFrame, DB_SAVE_BOTH);
	}
	
	private HashSet<ILinConfigurableFrame> m_dbIsSetLinConfigurableFrames = new HashSet<ILinConfigurableFrame>(4);
	
	private void dbSetLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, int ref) throws TresosDBException {
	
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				// Ensure that the object has been saved to the database
				if (!linConfigurableFrame.dbIsPersistent()) {
					((IPersistentEntity)linConfigurableFrame).dbSave(m_tresosDB, ref); 
				}
				else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity)linConfigurableFrame).dbSave(m_tresosDB, ref); 
				}
	
				if (!m_dbIsSetLinConfigurableFrames.contains(linConfigurableFrame)) {
			
					long otherId = linConfigurableFrame.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("LinCommunicationConnector_dbSetLinConfigurableFrame");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinCommunicationConnector_dbSetLinConfigurableFrame", accessor.createUpdateRow("SYS2_LinConfigurableFrame", "ID", null, new String[] { "LinConfigurableFrame_LinCommunicationConnector_ID"}));
						}

						query.setLong(1, m_dbId);				
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetLinConfigurableFrames.add(linConfigurableFrame);
					} 
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	
	private void dbUnsetLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame) {
		
		if (dbIsPersistent() && linConfigurableFrame.dbIsPersistent() && m_dbIsSetLinConfigurableFrames.contains(linConfigurableFrame)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = linConfigurableFrame.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("LinCommunicationConnector_dbSetLinConfigurableFrame");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinCommunicationConnector_dbSetLinConfigurableFrame", accessor.createUpdateRow("SYS2_LinConfigurableFrame", "ID", null, new String[] { "LinConfigurableFrame_LinCommunicationConnector_ID"}));
					}

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetLinConfigurableFrames.remove(linConfigurableFrame);
	}
		
	protected void dbLoadLinConfigurableFrame(boolean recurse) {
		
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();	
			
			synchronized(accessor) {

				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						
						if (m_linConfigurableFrames == null) {	
							m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
						}
						
						return;
					}
					
					m_linConfigurableFrames = null;
				}

				List<String> dbLoadAttributesLinConfigurableFrame = Arrays.asList(new String[] { "messageId"});

				PreparedStatement query = accessor.getPreparedStatement("LinCommunicationConnector_dbLoadLinConfigurableFrame");			
				try {
				
					if (query == null) {
						query = accessor.createPreparedStatement("LinCommunicationConnector_dbLoadLinConfigurableFrame", accessor.createSelectRow("SYS2_LinConfigurableFrame", "ID", null, "LinConfigurableFrame_LinCommunicationConnector_ID", dbLoadAttributesLinConfigurableFrame.toArray(new String[dbLoadAttributesLinConfigurableFrame.size()])));
					}
		 			List<Pair<Long, ILinConfigurableFrame>> referencedIds = new ArrayList<Pair<Long, ILinConfigurableFrame>>();
					LinConfigurableFrame.dbClassLoadLinConfigurableFrame(m_tresosDB, query, dbLoadAttributesLinConfigurableFrame, recurse, referencedIds);

					boolean isDbClassLoadLinCommunicationConnector = false;
					for (Pair<Long, ILinConfigurableFrame> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinCommunicationConnector other = (ILinCommunicationConnector)cache.getEntity(dbGetType(), id);

						if (other == null && !isDbClassLoadLinCommunicationConnector) {
							dbClassLoadLinCommunicationConnector(m_tresosDB, false);
							isDbClassLoadLinCommunicationConnector = true;
							other = (ILinCommunicationConnector)cache.getEntity(dbGetType(), id);
						}	
						
						if (other instanceof LinCommunicationConnector) {
							if (((LinCommunicationConnector)other).m_linConfigurableFrames == null) {
								((LinCommunicationConnector)other).m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
							}
							((LinCommunicationConnector)other).m_linConfigurableFrames.add(referencedId.getLast());
							((LinCommunicationConnector)other).m_dbIsSetLinConfigurableFrames.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		synchronized(this) {	
			if (m_linConfigurableFrames == null) {	
				m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
			}
		}
	}
			


	protected void dbSaveLinConfigurableFrame(int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			if (m_linConfigurableFrames != null) {
				for (ILinConfigurableFrame o : m_linConfigurableFrames) {
					dbSetLinConfigurableFrame(o, ref);
				}
			}
			else {
				m_linConfigurableFrames = new LinkedHashSet<ILinConfigurableFrame>();
			}
		}
	}



	protected void setLinOrderedConfigurableFrames_(Set<ILinOrderedConfigurableFrame> linOrderedConfigurableFrames) {
		
		Set<? extends ILinOrderedConfigurableFrame> entities = getLinOrderedConfigurableFrames();
		if (entities != null) {
			for (ILinOrderedConfigurableFrame entity : new ArrayList<ILinOrderedConfigurableFrame>(entities)) {
				removeLinOrderedConfigurableFrame(entity);						
			}
		}

		if (linOrderedConfigurableFrames != null) {
			for (ILinOrderedConfigurableFrame entity : linOrderedConfigurableFrames) {						
				addLinOrderedConfigurableFrame(entity);
			}
		}
	}
	
	protected LinkedHashSet<LinOrderedConfigurableFrame> getLinOrderedConfigurableFrames_() {	
		dbLoadLinOrderedConfigurableFrame(false);
		return (LinkedHashSet<LinOrderedConfigurableFrame>)(Object)m_linOrderedConfigurableFrames;
	}

	@Override
    public void addLinOrderedConfigurableFrame( ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		Assert.assertNotNull("linOrderedConfigurableFrame", linOrderedConfigurableFrame);
		dbLoadLinOrderedConfigurableFrame(false);
		
		if (m_linOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
			return;
		}

		checkAddLinOrderedConfigurableFrame(linOrderedConfigurableFrame);

		((LinOrderedConfigurableFrame)linOrderedConfigurableFrame).nonRecursiveSetLinCommunicationConnector(this);
	}

	/**
	 * Adds the linOrderedConfigurableFrame to the internal list of linOrderedConfigurableFrames
	 *
	 * @param linOrderedConfigurableFrame the element that will be added
	 * @throws TresosDBException if an error occurs during update of database
	 */
	public void nonRecursiveAddLinOrderedConfigurableFrame( ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		dbLoadLinOrderedConfigurableFrame(false);
		m_linOrderedConfigurableFrames.add(linOrderedConfigurableFrame);
		dbSetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
		clearShortNameCache();
	}

	/**
	 * Checks whether the linOrderedConfigurableFrame may be added as a child of this connector.
	 */
	private void checkAddLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		
		if (linOrderedConfigurableFrame == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)linOrderedConfigurableFrame).modelGetParent();

		if (linOrderedConfigurableFrame.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && linOrderedConfigurableFrame.dbGetTresosDB() != null && dbGetTresosDB() != linOrderedConfigurableFrame.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if (linOrderedConfigurableFrame instanceof IIdentifiableClassEntity) {

			checkAddNewShortNameChild((IIdentifiableClassEntity)linOrderedConfigurableFrame);
		}
	}


	@Override
	public void removeLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		Assert.assertNotNull("linOrderedConfigurableFrame", linOrderedConfigurableFrame);
		dbLoadLinOrderedConfigurableFrame(false);

		if (m_linOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {

			m_linOrderedConfigurableFrames.remove(linOrderedConfigurableFrame);
			linOrderedConfigurableFrame.setLinCommunicationConnector(null);
			dbUnsetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
			clearShortNameCache();
		}
	}

	/**
	 * Internal method to remove a object from local cache.
	 *
	 * @param linOrderedConfigurableFrame the element that will be removed from local cache
	 * @throws TresosDBException if an error occurs during update of database
	 */
	public void nonRecursiveRemoveLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		Assert.assertNotNull("linOrderedConfigurableFrame", linOrderedConfigurableFrame);
		dbLoadLinOrderedConfigurableFrame(false);

		if (m_linOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
			m_linOrderedConfigurableFrames.remove(linOrderedConfigurableFrame);
			dbUnsetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
			clearShortNameCache();
		}
	}


	/**
	 * Internal method to unset the connector of all linOrderedConfigurableFrames.
	 *
	 * @throws TresosDBException if an error occurs during update of database
	 */
	protected void unsetAllLinOrderedConfigurableFrame() throws TresosDBException {

		dbLoadLinOrderedConfigurableFrame(false);
		if (m_linOrderedConfigurableFrames == null) { 
			return;
		}

		for (ILinOrderedConfigurableFrame linOrderedConfigurableFrame : new ArrayList<ILinOrderedConfigurableFrame>(m_linOrderedConfigurableFrames)) {
			linOrderedConfigurableFrame.setLinCommunicationConnector(null);
			dbUnsetLinOrderedConfigurableFrame(linOrderedConfigurableFrame);
		}
		m_linOrderedConfigurableFrames.clear();
		clearShortNameCache();
	}


	@Override
	public Set<? extends ILinOrderedConfigurableFrame> getLinOrderedConfigurableFrames() throws TresosDBException {
		
		dbLoadLinOrderedConfigurableFrame(false);
		return Collections.unmodifiableSet(m_linOrderedConfigurableFrames);
	}
	

	/**
	 * Returns true since linOrderedConfigurableFrame is not mandatory
	 */
	@Override
	public boolean isLinOrderedConfigurableFrameOptional() { 
		return true; 
	}

	/**
	 * Sets the database reference to a linOrderedConfigurableFrame
	 * @param linOrderedConfigurableFrame the entity to set
	 * @throws TresosDBException when the update could not be executed
	 */
	private void dbSetLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) throws TresosDBException {
		dbSetLinOrderedConfigurableFrame(linOrderedConfigurableFrame, DB_SAVE_BOTH);
	}
	
	private HashSet<ILinOrderedConfigurableFrame> m_dbIsSetLinOrderedConfigurableFrames = new HashSet<ILinOrderedConfigurableFrame>(4);
	
	private void dbSetLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, int ref) throws TresosDBException {
	
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				// Ensure that the object has been saved to the database
				if (!linOrderedConfigurableFrame.dbIsPersistent()) {
					((IPersistentEntity)linOrderedConfigurableFrame).dbSave(m_tresosDB, ref); 
				}
				else if (ref == DB_SAVE_ASSOCIATIONS){
					((IPersistentEntity)linOrderedConfigurableFrame).dbSave(m_tresosDB, ref); 
				}
	
				if (!m_dbIsSetLinOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
			
					long otherId = linOrderedConfigurableFrame.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("LinCommunicationConnector_dbSetLinOrderedConfigurableFrame");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("LinCommunicationConnector_dbSetLinOrderedConfigurableFrame", accessor.createUpdateRow("SYS2_LinOrderedConfigurableFrame", "ID", null, new String[] { "LinOrderedConfigurableFrame_LinCommunicationConnector_ID"}));
						}

						query.setLong(1, m_dbId);				
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
						m_dbIsSetLinOrderedConfigurableFrames.add(linOrderedConfigurableFrame);
					} 
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	
	private void dbUnsetLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame) {
		
		if (dbIsPersistent() && linOrderedConfigurableFrame.dbIsPersistent() && m_dbIsSetLinOrderedConfigurableFrames.contains(linOrderedConfigurableFrame)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = linOrderedConfigurableFrame.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("LinCommunicationConnector_dbSetLinOrderedConfigurableFrame");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinCommunicationConnector_dbSetLinOrderedConfigurableFrame", accessor.createUpdateRow("SYS2_LinOrderedConfigurableFrame", "ID", null, new String[] { "LinOrderedConfigurableFrame_LinCommunicationConnector_ID"}));
					}

					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				} 
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetLinOrderedConfigurableFrames.remove(linOrderedConfigurableFrame);
	}
		
	protected void dbLoadLinOrderedConfigurableFrame(boolean recurse) {
		
		
		if (dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();	
			
			synchronized(accessor) {

				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						
						if (m_linOrderedConfigurableFrames == null) {	
							m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
						}
						
						return;
					}
					
					m_linOrderedConfigurableFrames = null;
				}

				List<String> dbLoadAttributesLinOrderedConfigurableFrame = Arrays.asList(new String[] { "INDEX_"});

				PreparedStatement query = accessor.getPreparedStatement("LinCommunicationConnector_dbLoadLinOrderedConfigurableFrame");			
				try {
				
					if (query == null) {
						query = accessor.createPreparedStatement("LinCommunicationConnector_dbLoadLinOrderedConfigurableFrame", accessor.createSelectRow("SYS2_LinOrderedConfigurableFrame", "ID", null, "LinOrderedConfigurableFrame_LinCommunicationConnector_ID", dbLoadAttributesLinOrderedConfigurableFrame.toArray(new String[dbLoadAttributesLinOrderedConfigurableFrame.size()])));
					}
		 			List<Pair<Long, ILinOrderedConfigurableFrame>> referencedIds = new ArrayList<Pair<Long, ILinOrderedConfigurableFrame>>();
					LinOrderedConfigurableFrame.dbClassLoadLinOrderedConfigurableFrame(m_tresosDB, query, dbLoadAttributesLinOrderedConfigurableFrame, recurse, referencedIds);

					boolean isDbClassLoadLinCommunicationConnector = false;
					for (Pair<Long, ILinOrderedConfigurableFrame> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ILinCommunicationConnector other = (ILinCommunicationConnector)cache.getEntity(dbGetType(), id);

						if (other == null && !isDbClassLoadLinCommunicationConnector) {
							dbClassLoadLinCommunicationConnector(m_tresosDB, false);
							isDbClassLoadLinCommunicationConnector = true;
							other = (ILinCommunicationConnector)cache.getEntity(dbGetType(), id);
						}	
						
						if (other instanceof LinCommunicationConnector) {
							if (((LinCommunicationConnector)other).m_linOrderedConfigurableFrames == null) {
								((LinCommunicationConnector)other).m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
							}
							((LinCommunicationConnector)other).m_linOrderedConfigurableFrames.add(referencedId.getLast());
							((LinCommunicationConnector)other).m_dbIsSetLinOrderedConfigurableFrames.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		synchronized(this) {	
			if (m_linOrderedConfigurableFrames == null) {	
				m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
			}
		}
	}
			


	protected void dbSaveLinOrderedConfigurableFrame(int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			if (m_linOrderedConfigurableFrames != null) {
				for (ILinOrderedConfigurableFrame o : m_linOrderedConfigurableFrames) {
					dbSetLinOrderedConfigurableFrame(o, ref);
				}
			}
			else {
				m_linOrderedConfigurableFrames = new LinkedHashSet<ILinOrderedConfigurableFrame>();
			}
		}
	}



 
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IEcuInstance.class});
	}



	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getEcuInstance();		
		if (parent != null) 
			return parent;
			
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new LinCommunicationConnector();
	}

	@Override
	public String modelGetName(IClassEntity entity) {

		if (entity instanceof ICommConnectorPort && entity.modelGetParent() == this) {
			return "ecuCommPortInstance";			
		}

		if (entity instanceof ILinConfigurableFrame && entity.modelGetParent() == this) {
			return "linConfigurableFrame";			
		}

		if (entity instanceof ILinOrderedConfigurableFrame && entity.modelGetParent() == this) {
			return "linOrderedConfigurableFrame";			
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}




	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {

		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
"ecuCommPortInstance",  
"linConfigurableFrame",  
"linOrderedConfigurableFrame",  
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results.addAll(getEcuCommPortInstances_().values());
		results.addAll(getLinConfigurableFrames_());
		results.addAll(getLinOrderedConfigurableFrames_());


		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
			case "ecuCommPortInstance":
				results.addAll(getEcuCommPortInstances_().values());
				break;
			case "linConfigurableFrame":
				results.addAll(getLinConfigurableFrames_());
				break;
			case "linOrderedConfigurableFrame":
				results.addAll(getLinOrderedConfigurableFrames_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		 
			case "ecuCommPortInstance":
				if (!(child instanceof ICommConnectorPort))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICommConnectorPort.class.getSimpleName());
				addEcuCommPortInstance((ICommConnectorPort)child); 			
				break;
		  
			case "linConfigurableFrame":
				if (!(child instanceof ILinConfigurableFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinConfigurableFrame.class.getSimpleName());
				addLinConfigurableFrame((ILinConfigurableFrame)child); 			
				break;
		  
			case "linOrderedConfigurableFrame":
				if (!(child instanceof ILinOrderedConfigurableFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinOrderedConfigurableFrame.class.getSimpleName());
				addLinOrderedConfigurableFrame((ILinOrderedConfigurableFrame)child); 			
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		 
			case "ecuCommPortInstance":
				if (!(child instanceof ICommConnectorPort))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ICommConnectorPort.class.getSimpleName());
				removeEcuCommPortInstance((ICommConnectorPort)child);
				break;
		  
			case "linConfigurableFrame":
				if (!(child instanceof ILinConfigurableFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinConfigurableFrame.class.getSimpleName());
				removeLinConfigurableFrame((ILinConfigurableFrame)child);
				break;
		  
			case "linOrderedConfigurableFrame":
				if (!(child instanceof ILinOrderedConfigurableFrame))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ILinOrderedConfigurableFrame.class.getSimpleName());
				removeLinOrderedConfigurableFrame((ILinOrderedConfigurableFrame)child);
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		 
			case "ecuCommPortInstance":
				return false;
		  
			case "linConfigurableFrame":
				return false;
		  
			case "linOrderedConfigurableFrame":
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		 
			case "ecuCommPortInstance":
				return false;
		  
			case "linConfigurableFrame":
				return false;
		  
			case "linOrderedConfigurableFrame":
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		 
			case "ecuCommPortInstance":
				return false;
		  
			case "linConfigurableFrame":
				return false;
		  
			case "linOrderedConfigurableFrame":
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		 
			case "ecuCommPortInstance":
				return ICommConnectorPort.class;
		  
			case "linConfigurableFrame":
				return ILinConfigurableFrame.class;
		  
			case "linOrderedConfigurableFrame":
				return ILinOrderedConfigurableFrame.class;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}


	@Override
	public List<String> modelGetReferenceNames() {

		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
"commController",  
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}


	public List<IClassEntity> modelGetReferences() {		
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getCommController() != null) {
			results.add((IClassEntity)getCommController());
		}


		return results;
	}


	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();		

		switch (name) {
		 
			case "commController":
				if (getCommController() != null) {
					results.add((IClassEntity)getCommController());
				}
				return results;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
		


	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		 
			case "commController":
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}	

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		 
			case "commController":
				return true;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}	

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		 
			case "commController":
				return false;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}	


	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		 
			case "commController":
				if (!(ref instanceof ICommunicationController))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationController.class.getSimpleName());
				setCommController((ICommunicationController)ref);
				return;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		 
			case "commController":
				if (!(ref instanceof ICommunicationController))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationController.class.getSimpleName());
				setCommController(null);
				return;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		 
			case "commController":
				return true;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}

	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		 
			case "commController":
				return ICommunicationController.class;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}


	@Override
	public List<String> modelGetAttributeNames() {

		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
"pncGatewayType",  
"createEcuWakeupSource",  
"dynamicPncToChannelMappingEnabled",  
"pncFilterArrayMask",  
"category",  
"uuid",  
"shortName",  
"initialNad",  
"scheduleChangeNextTimeBase", 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		 
			case "pncGatewayType":
				if (isPncGatewayTypeValid()) {
					results.add(getPncGatewayType());
				}
				break;
		  
			case "createEcuWakeupSource":
				if (isCreateEcuWakeupSourceValid()) {
					results.add(getCreateEcuWakeupSource());
				}
				break;
		  
			case "dynamicPncToChannelMappingEnabled":
				if (isDynamicPncToChannelMappingEnabledValid()) {
					results.add(getDynamicPncToChannelMappingEnabled());
				}
				break;
		  
			case "pncFilterArrayMask":
				results.addAll(getPncFilterArrayMasks_());
				break;
		  
			case "category":
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
		  
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
		  
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
		  
			case "initialNad":
				if (isInitialNadValid()) {
					results.add(getInitialNad());
				}
				break;
		  
			case "scheduleChangeNextTimeBase":
				if (isScheduleChangeNextTimeBaseValid()) {
					results.add(getScheduleChangeNextTimeBase());
				}
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
	
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isPncGatewayTypeValid()) {
			results.add(getPncGatewayType());
		}
		if (isCreateEcuWakeupSourceValid()) {
			results.add(getCreateEcuWakeupSource());
		}
		if (isDynamicPncToChannelMappingEnabledValid()) {
			results.add(getDynamicPncToChannelMappingEnabled());
		}
		results.addAll(getPncFilterArrayMasks_());
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isInitialNadValid()) {
			results.add(getInitialNad());
		}
		if (isScheduleChangeNextTimeBaseValid()) {
			results.add(getScheduleChangeNextTimeBase());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		 
			case "pncGatewayType":
				setPncGatewayType((PncGatewayTypeEnum)value);
				break;
		  
			case "createEcuWakeupSource":
				setCreateEcuWakeupSource((Boolean)value);
				break;
		  
			case "dynamicPncToChannelMappingEnabled":
				setDynamicPncToChannelMappingEnabled((Boolean)value);
				break;
		  
			case "pncFilterArrayMask":
				addPncFilterArrayMask((Long)value);
				break;
		  
			case "category":
				setCategory((String)value);
				break;
		  
			case "uuid":
				setUuid((String)value);
				break;
		  
			case "shortName":
				setShortName((String)value);
				break;
		  
			case "initialNad":
				setInitialNad((Long)value);
				break;
		  
			case "scheduleChangeNextTimeBase":
				setScheduleChangeNextTimeBase((Boolean)value);
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		 
			case "pncGatewayType":
				 setPncGatewayTypeInvalid();
				break;
		  
			case "createEcuWakeupSource":
				 setCreateEcuWakeupSourceInvalid();
				break;
		  
			case "dynamicPncToChannelMappingEnabled":
				 setDynamicPncToChannelMappingEnabledInvalid();
				break;
		  
			case "pncFilterArrayMask":
				removePncFilterArrayMask((Long)value);
				 break;
		  
			case "category":
				 setCategoryInvalid();
				break;
		  
			case "uuid":
				 setUuidInvalid();
				break;
		  
			case "shortName":
				 setShortNameInvalid();
				break;
		  
			case "initialNad":
				 setInitialNadInvalid();
				break;
		  
			case "scheduleChangeNextTimeBase":
				 setScheduleChangeNextTimeBaseInvalid();
				break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		 
			case "pncGatewayType":
				return true;
		  
			case "createEcuWakeupSource":
				return true;
		  
			case "dynamicPncToChannelMappingEnabled":
				return true;
		  
			case "pncFilterArrayMask":
				return false;
		  
			case "category":
				return true;
		  
			case "uuid":
				return true;
		  
			case "shortName":
				return true;
		  
			case "initialNad":
				return true;
		  
			case "scheduleChangeNextTimeBase":
				return true;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		 
			case "pncGatewayType":
				return PncGatewayTypeEnum.class;
		  
			case "createEcuWakeupSource":
				return boolean.class;
		  
			case "dynamicPncToChannelMappingEnabled":
				return boolean.class;
		  
			case "pncFilterArrayMask":
				return long.class;
		  
			case "category":
				return String.class;
		  
			case "uuid":
				return String.class;
		  
			case "shortName":
				return String.class;
		  
			case "initialNad":
				return long.class;
		  
			case "scheduleChangeNextTimeBase":
				return boolean.class;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyLinCommunicationConnector(this, status);
            if (recursive) {
                for (ILinConfigurableFrame child : getLinConfigurableFrames_()) {
                    child.verify(verifier, true, status);
                }
                for (ILinOrderedConfigurableFrame child : getLinOrderedConfigurableFrames_()) {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCommunicationConnector"));
            }
        }
        else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCommunicationConnector"));
        }   
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity (dbGetFactory().getModelType(), "LinCommunicationConnector");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition (dbGetFactory().getModelType(), "LinCommunicationConnector", attributeName);
    }

}
