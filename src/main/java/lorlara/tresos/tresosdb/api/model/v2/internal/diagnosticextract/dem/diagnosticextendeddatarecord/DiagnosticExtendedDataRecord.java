/*
 * Persists one extended data record of a diagnostic extract (record number, trigger, update flag,
 * custom trigger) together with its set of child diagnostic parameters. Records are rows of the
 * shared table DIA2_DiagnosticCommonElement, told apart by a type discriminator column. Children
 * point back to their record through a foreign-key column in DIA2_DiagnosticParameter. Static
 * loaders run a query and reuse instances from the accessor's entity cache or build new ones by
 * reflection; dbLoad fills the fields from a row, and every setter writes back through dbSave
 * while the object is persistent. The generic model methods at the end map child and attribute
 * names onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticextendeddatarecord;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticRecordTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class DiagnosticExtendedDataRecord extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticExtendedDataRecord, IConstants, IModelElementNames{

	/**
	 * Bit flags for the two primitive attributes, which cannot use null to mean unset: bit 0 (1L)
	 * for recordNumber and bit 1 (1L << 1) for update. For example, after setRecordNumber(0) and
	 * setUpdate(false) the mask is 3 and both attributes count as valid, although their values are
	 * 0 and false.
	 */
	private long m_validMask = 0L;
	
	/**
	 * Used by newInstance(); the object gets a fresh random UUID but no short name, no TresosDB
	 * and no database id.
	 */
	protected DiagnosticExtendedDataRecord()
	{
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Fails through Assert when shortName is null or empty, then stores it and assigns a random
	 * UUID; the record stays detached until dbSave(TresosDB) is called.
	 */
	public DiagnosticExtendedDataRecord(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);

		this.setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticExtendedDataRecord.class;
	}

	/**
	 * Computed once at class initialisation from the factory. It is bound as parameter 1 of the
	 * insert and update statements and compared with column 2 in dbLoad, so a row of another type
	 * in the shared table is refused there.
	 */
	public static final String	DB_DISCRIMINATOR_VALUE	= TresosDBFactory.getInstance().getType(DiagnosticExtendedDataRecord.class);


	/**
	 * Meaningful only while bit 0 of m_validMask is set; clearing the bit leaves the old number in
	 * place.
	 */
	protected long m_recordNumber;

	/**
	 * Null means no trigger; isTriggerValid is just a null test on this field.
	 */
	protected DiagnosticRecordTriggerEnum m_trigger;

	/**
	 * Meaningful only while bit 1 of m_validMask is set.
	 */
	protected boolean m_update;

	protected String m_customTrigger;




				/**
				 * Binds the object to an existing row and loads it at once with dbLoad(), which
				 * issues its own select for this id. The reflective loader picks this constructor
				 * when no attribute list is given.
				 */
				@Deprecated
				public DiagnosticExtendedDataRecord(TresosDB tresosDB, long id)
				{
					m_tresosDB = tresosDB;
					m_dbId = id;
					dbLoad();
				}
						
				/**
				 * Reads the attributes from the row the caller's result set is already positioned
				 * on; attributes gives the order of the attribute columns that follow the id and
				 * discriminator columns. The cursor is neither moved nor closed here.
				 */
				@Deprecated
				public DiagnosticExtendedDataRecord(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
				{
					m_tresosDB = tresosDB;
					m_dbId = id;
					dbLoad(result, attributes);
				}
									/**
									 * Moves this record and each loaded child to the given
									 * TresosDB. The identity test ends the call when the binding
									 * is already in place, which stops endless passes when parent
									 * and child propagate to each other. Children are only visited
									 * if m_recordElements has been created.
									 */
									@Override
					public void dbSetTresosDB(TresosDB tresosDB)
					{
						if (m_tresosDB == tresosDB) {
							return;
						}
						super.dbSetTresosDB(tresosDB);
						if (m_recordElements != null) {
							for (IDiagnosticParameter child: m_recordElements) {
								((AbstractARObject)child).dbSetTresosDB(tresosDB);
							}
						}
				
						
					}
									
		
				/**
				 * Loads every record of this type. The id-select statement is cached in the
				 * accessor under a fixed name and built on first use; with no attribute list, each
				 * new instance then runs its own dbLoad query.
				 */
				public static LinkedHashSet<IDiagnosticExtendedDataRecord> dbClassLoadDiagnosticExtendedDataRecord(TresosDB tresosDB, boolean recurse) throws TresosDBException
			{
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_selectIds");
				if (selectIds == null) 	
				{
					selectIds = accessor.createPreparedStatement("DiagnosticExtendedDataRecord_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
				}
				return dbClassLoadDiagnosticExtendedDataRecord(tresosDB, selectIds,null, recurse);
			}
			
				/**
				 * Builds the select-by-id statement on each call and binds id to parameter 1; a
				 * bind failure queues FAILED_SELECT and yields null. Otherwise the first loaded
				 * entity is returned, or null when no row matched or the row's type does not fit
				 * this interface.
				 */
				public static IDiagnosticExtendedDataRecord dbClassLoadDiagnosticExtendedDataRecord(TresosDB tresosDB, long id, boolean  recurse) throws TresosDBException
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticExtendedDataRecord_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
			try
			{
				selectClassById.setLong(1, id);
			}
			catch (SQLException e)
			{
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
			}
			LinkedHashSet<IDiagnosticExtendedDataRecord> loadedClasses = DiagnosticExtendedDataRecord.dbClassLoadDiagnosticExtendedDataRecord(tresosDB, selectClassById, null, recurse);
			return ((loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
		}
		
				/**
				 * Same as the five-argument form without collecting referring ids.
				 */
				public static LinkedHashSet<IDiagnosticExtendedDataRecord> dbClassLoadDiagnosticExtendedDataRecord(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
			return dbClassLoadDiagnosticExtendedDataRecord(tresosDB, statement,attributes, recurse, null);
		}
		
				/**
				 * Runs the statement while holding the accessor's lock and turns each row into an
				 * entity, keeping row order and skipping rows whose type does not fit. A failed
				 * query or SQL error queues FAILED_SELECT and returns what was collected so far,
				 * so the result is never null. When referingIds is given, each entity is paired
				 * with the id in the row's last column; dbLoadRecordElement relies on this
				 * pairing. Referenced data is loaded only after the result set is closed and the
				 * lock released.
				 */
				public static LinkedHashSet<IDiagnosticExtendedDataRecord> dbClassLoadDiagnosticExtendedDataRecord(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticExtendedDataRecord>> referingIds) {
			LinkedHashSet<IDiagnosticExtendedDataRecord> classes = new LinkedHashSet<IDiagnosticExtendedDataRecord>();
			try
			{
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				synchronized (accessor) 
				{
					ResultSet result = null;
					
					try
					{
						result = accessor.executeQuery(statement);
					}
					catch (TresosDBException e)
					{
						tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return classes;
					}
					
					if (result == null) {
						return classes;
					}
					
					/* last column is id for references */
					int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
					
					while (result.next()) 
					{
						IDiagnosticExtendedDataRecord o = DiagnosticExtendedDataRecord.dbClassLoadCreateClassDiagnosticExtendedDataRecord(tresosDB, result,attributes);
						if (o == null) {
							continue;
						}
						classes.add(o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IDiagnosticExtendedDataRecord>(new Long(result.getLong(columns)), o));
						}
					}	
					result.close();
				}
				// With recurse, each loaded record also loads its package link and its child
				// parameters through dbLoadReferenced.
				if (recurse) 
				{
					for (IDiagnosticExtendedDataRecord o : classes) 
					{
						((IPersistentEntity)o).dbLoadReferenced();
					}
				}
			}
			catch (SQLException e)
			{
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			return classes;
		}

		/**
		 * Same as the five-argument form without collecting referring ids.
		 */
		public static LinkedHashMap<String,IDiagnosticExtendedDataRecord> dbClassLoadIdentifiableDiagnosticExtendedDataRecord(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse) {
			return dbClassLoadIdentifiableDiagnosticExtendedDataRecord(tresosDB, statement, attributes,recurse, null);
		}

		/**
		 * Same flow as the set-based loader, but keyed by short name. Because it is a
		 * LinkedHashMap, a later row with a short name already present replaces the earlier entity
		 * while keeping the key's first position.
		 */
		public static LinkedHashMap<String,IDiagnosticExtendedDataRecord> dbClassLoadIdentifiableDiagnosticExtendedDataRecord(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,boolean recurse, List<Pair<Long, IDiagnosticExtendedDataRecord>> referingIds) {
			LinkedHashMap<String, IDiagnosticExtendedDataRecord> classes = new LinkedHashMap<String, IDiagnosticExtendedDataRecord>();
			try
			{
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				synchronized (accessor) 
				{
					ResultSet result = null;
					
					try
					{
						result = accessor.executeQuery(statement);
					}
					catch (TresosDBException e)
					{
						tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return classes;
					}
					
					if (result == null) {
						return classes;
					}
											/* last column is id for references */
					int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
					
					while (result.next()) 
					{
						IDiagnosticExtendedDataRecord o = DiagnosticExtendedDataRecord.dbClassLoadCreateClassDiagnosticExtendedDataRecord(tresosDB, result, attributes);
						if (o == null) {
							continue;
						}
						classes.put(o.getShortName(), o);
						if (referingIds != null) {
							referingIds.add(new Pair<Long, IDiagnosticExtendedDataRecord>(new Long(result.getLong(columns)), o));
						}
					}	
					result.close();
				}
				if (recurse) 
				{
					for (IDiagnosticExtendedDataRecord o : classes.values()) 
					{
						((IPersistentEntity)o).dbLoadReferenced();
					}
				}
			}
			catch (SQLException e)
			{
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			return classes;
		}


		/**
		 * Column 1 holds the row id and column 2 the discriminator, which the factory maps to a
		 * class. A null or unrelated class returns null so the caller skips the row. An entity
		 * already cached for the id is returned as is; otherwise a constructor is chosen by
		 * whether an attribute list exists, and the new object is added to the cache so later
		 * loads of the same id yield the same instance. Any reflection failure becomes an
		 * IllegalStateException.
		 */
		private static IDiagnosticExtendedDataRecord dbClassLoadCreateClassDiagnosticExtendedDataRecord(TresosDB tresosDB, ResultSet result,List<String> attributes) throws TresosDBException
		{
			try
			{
				long id = result.getLong(1);
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				String discriminator = result.getString(2);


				IDiagnosticExtendedDataRecord o;

				Class<?> type = tresosDB.getFactory().getClass(discriminator);
				if ((type == null) || (!IDiagnosticExtendedDataRecord.class.isAssignableFrom(type))) {
					return null;
				}

				// The cache is queried under the common base class
				// AbstractDiagnosticCommonElement, not under this class.
				o= (IDiagnosticExtendedDataRecord)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
				if (o == null)
				{
					try
					{
						if (attributes == null) 
						{
													Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
							o= (IDiagnosticExtendedDataRecord)c.newInstance(tresosDB, id);							
						
						}
						else
						{
							Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
							o = (IDiagnosticExtendedDataRecord)c.newInstance(tresosDB, id, result, attributes);
						}
						
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					}
					catch (Exception e)
					{
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}
				return o;
			}
			catch (SQLException e)
			{
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return null;
			}
		}
		

	/**
	 * Passing nulls makes dbLoad run its own select for m_dbId.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
		
	/**
	 * Requires a non-negative id and a bound TresosDB, otherwise it throws. Returns false, with an
	 * error queued where one occurred, when no row is found, the type does not match or a column
	 * cannot be read; true once all seven attributes were applied.
	 */
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// A caller-supplied row can only be used together with its attribute list; if either
			// is missing, the fixed seven-attribute select is run and attributes is replaced by
			// that list so the column arithmetic below matches the query.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_selectClassSingleAttributes");
				String[] attrs= new String[] {"category","uuid","shortName","recordNumber","trigger","update_","customTrigger"};
				 
				try
				{
					if (stmnt	== null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticExtendedDataRecord_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));						
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					if ((result == null) || (!result.next())) {
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
		
			try
			{
				
				// Column 2 holds the discriminator; a row written for another subtype is refused
				// instead of being read into this object.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			try
			{
				// Each setter below calls dbSave(), and dbSave returns at once while m_dbLoop is
				// true, so values just read are not written straight back. The finally block
				// clears the flag on every exit.
				m_dbLoop = true;
				
					
					// The first two columns are id and discriminator, so an attribute at list
					// index i sits in column i + 3: with the default list, "category" (index 0) is
					// column 3 and "customTrigger" (index 6) is column 9. The null test looks at
					// the column type from the metadata, not at the row's value.
					int idx = attributes.indexOf("category") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setCategory(result.getString(idx));
					}
					else {
						setCategoryInvalid();
					}
					idx = attributes.indexOf("uuid") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUuid(result.getString(idx));
					}
					else {
						setUuidInvalid();
					}
					idx = attributes.indexOf("shortName") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setShortName(result.getString(idx));
					}
					else {
						setShortNameInvalid();
					}
					idx = attributes.indexOf("recordNumber") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setRecordNumber(result.getLong(idx));
					}
					else {
						setRecordNumberInvalid();
					}
					idx = attributes.indexOf("trigger") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						// valueOf needs the stored text to equal a constant name exactly; any
						// other text raises IllegalArgumentException, which the SQLException
						// handler does not catch.
						setTrigger(DiagnosticRecordTriggerEnum.valueOf(result.getString(idx)));
					}
					else {
						setTriggerInvalid();
					}
					idx = attributes.indexOf("update_") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setUpdate(result.getBoolean(idx));
					}
					else {
						setUpdateInvalid();
					}
					idx = attributes.indexOf("customTrigger") + 3;
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setCustomTrigger(result.getString(idx));
					}
					else {
						setCustomTriggerInvalid();
					}
					
					// Only a result set opened here is closed; one passed in by a loader stays
					// open for its row loop.
					if (ownQuery) {
						result.close();
					}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			
			// Drops the custom attribute values held in memory after a reload.
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Loads the package link and the child parameters without recursion; loaders call this when
	 * asked to recurse.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadRecordElement(false);
				
	}

	/**
	 * Does nothing for a detached or never-saved record, so setter calls on such an object only
	 * change memory until it is saved into a TresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if( (m_tresosDB != null) && (m_dbId >= 0L) )
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
			
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves under one of three paths chosen by refs and by m_dbId: associations only, insert of a
	 * new row, or update of the existing row. refs must share a bit with DB_SAVE_BOTH, and a
	 * persistent record cannot move to another TresosDB. A non-null tresosDB becomes the record's
	 * binding; a null one means the current binding.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) {
			return;
		}
		if ( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L) ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ( (refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent entity into an explicitly given TresosDB does nothing
		// unless only references (refs == DB_SAVE_ASSOCIATIONS) are asked for. Attribute updates reach the update
		// branch through dbSave(), which passes a null TresosDB.
		if ( (tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS) ) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		IEntity parentEntity = (IEntity)this.modelGetParent();
		// The parent, if any, must already belong to the target TresosDB; a record without a
		// parent passes this check.
		if ( (parentEntity != null) && ( parentEntity.dbGetTresosDB()  != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, and committed only by the call that
		// opened it. The finally block rolls back when this call opened it and it is still open,
		// which happens after an early return or exception skipped the commit; for example, an
		// insert that affects 0 rows queues FAILED_UPDATE, returns, and is rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
				// The associations-only path needs a row id, because the package link and child
				// foreign keys are written against it.
				if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS) ;
					dbSaveRecordElement(DB_SAVE_ASSOCIATIONS) ;
							}
				else
			{
										if (m_dbId < 0L)
					{							
						// Insert parameters: 1 is the discriminator and 2 to 8 are category, uuid,
						// shortName, recordNumber, trigger, update_ and customTrigger in the order
						// of the column list. An invalid attribute is written as SQL NULL of the
						// matching type.
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_insertSingleAttributes");
						try 
						{
													
							if (insertSingleAttributes == null) {
								insertSingleAttributes = accessor.createPreparedStatement("DiagnosticExtendedDataRecord_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category","uuid","shortName","recordNumber","trigger","update_","customTrigger"}));
							}
							insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);							if (isCategoryValid()) {
								insertSingleAttributes.setString(2, this.getCategory());
							}
							else {
								insertSingleAttributes.setNull(2,Types.VARCHAR);
							}
							if (isUuidValid()) {
								insertSingleAttributes.setString(3, this.getUuid());
							}
							else {
								insertSingleAttributes.setNull(3,Types.VARCHAR);
							}
							if (isShortNameValid()) {
								insertSingleAttributes.setString(4, this.getShortName());
							}
							else {
								insertSingleAttributes.setNull(4,Types.VARCHAR);
							}
							if (isRecordNumberValid()) {
								insertSingleAttributes.setLong(5, this.getRecordNumber());
							}
							else {
								insertSingleAttributes.setNull(5,Types.INTEGER);
							}
							if (isTriggerValid()) {
								insertSingleAttributes.setString(6, this.getTrigger().toString());
							}
							else {
								insertSingleAttributes.setNull(6,Types.VARCHAR);
							}
							if (isUpdateValid()) {
								insertSingleAttributes.setBoolean(7, this.getUpdate());
							}
							else {
								insertSingleAttributes.setNull(7,Types.BOOLEAN);
							}
							if (isCustomTriggerValid()) {
								insertSingleAttributes.setString(8, this.getCustomTrigger());
							}
							else {
								insertSingleAttributes.setNull(8,Types.VARCHAR);
							}
																				
							if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
						
							// The new id must be known before the cache entry and the child links
							// below, because both rely on m_dbId and on the record counting as
							// persistent.
							m_dbId = accessor.queryId();
						}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
										
						dbSaveCustomAttributes();						

						accessor.getPersistentEntityCache().addEntity(this);

																		// Children are saved as entities first, which also
																		// writes their foreign key to this row; association
																		// links follow only when refs includes the
																		// association bit.
																		dbSaveRecordElement(DB_SAVE_ENTITY);
																					
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						{
										dbSaveARPackage(DB_SAVE_ASSOCIATIONS) ;
						dbSaveRecordElement(DB_SAVE_ASSOCIATIONS) ;
																	}
					}
					else
					{
						// Update parameters follow the insert layout, with the row id added as
						// parameter 9; a row count other than 1 queues FAILED_UPDATE and returns,
						// so the finally block rolls back a transaction opened here.
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_updateSingleAttributes");
						try
						{
							if (updateSingleAttributes == null) {
																updateSingleAttributes = accessor.createPreparedStatement("DiagnosticExtendedDataRecord_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category","uuid","shortName","recordNumber","trigger","update_","customTrigger"}));
							}
								updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);			
							if (isCategoryValid()) {
								updateSingleAttributes.setString(2, this.getCategory());
							}
							else {
								updateSingleAttributes.setNull(2,Types.VARCHAR);
							}
							if (isUuidValid()) {
								updateSingleAttributes.setString(3, this.getUuid());
							}
							else {
								updateSingleAttributes.setNull(3,Types.VARCHAR);
							}
							if (isShortNameValid()) {
								updateSingleAttributes.setString(4, this.getShortName());
							}
							else {
								updateSingleAttributes.setNull(4,Types.VARCHAR);
							}
							if (isRecordNumberValid()) {
								updateSingleAttributes.setLong(5, this.getRecordNumber());
							}
							else {
								updateSingleAttributes.setNull(5,Types.INTEGER);
							}
							if (isTriggerValid()) {
								updateSingleAttributes.setString(6, this.getTrigger().toString());
							}
							else {
								updateSingleAttributes.setNull(6,Types.VARCHAR);
							}
							if (isUpdateValid()) {
								updateSingleAttributes.setBoolean(7, this.getUpdate());
							}
							else {
								updateSingleAttributes.setNull(7,Types.BOOLEAN);
							}
							if (isCustomTriggerValid()) {
								updateSingleAttributes.setString(8, this.getCustomTrigger());
							}
							else {
								updateSingleAttributes.setNull(8,Types.VARCHAR);
							}
																									updateSingleAttributes.setLong(9, m_dbId);							if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "DIA2_DiagnosticCommonElement"));
								return;
							}
							
						}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
											}

			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if ((!hasTransaction) && (accessor.hasTransaction())) { 
				accessor.rollbackTransaction();
			}
		}
	}
			

	/**
	 * Returns at once when not persistent. Child links are cleared before the package link, then
	 * custom attributes and the row are deleted inside a transaction that is handled like the one
	 * in dbSave.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!this.dbIsPersistent()) {
			return;
		}
		
		/* unset and delete references */
		this.unsetAllRecordElement();
		
		this.unsetAllARPackage();
		
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticExtendedDataRecord_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// The affected row count is not checked; a failed delete only queues
				// FAILED_UPDATE, and the commit still runs.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
		
		// Cache removal and the reset run even if the delete failed. Setting m_dbId to -1 makes
		// the m_dbId < 0 checks elsewhere treat the record as not saved.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory singleton regardless of which TresosDB the record is bound
		// to.
		return TresosDBFactory.getInstance();
	}

	

	

	

/**
 * Child parameters of this record; null until the first load or save, after which the lazy loader
 * keeps it non-null.
 */
private LinkedHashSet<IDiagnosticParameter> m_recordElements = null;	

	
					/**
					 * Stores the value, marks bit 0 valid and saves at once; the save does nothing
					 * while detached or during dbLoad.
					 */
					@Override
				public synchronized void setRecordNumber(long recordNumber) throws TresosDBException
				{
					 m_recordNumber = recordNumber;
					 m_validMask |= 1L;
					 this.dbSave();
				}
					
	    		@Override
			public synchronized long getRecordNumber()
			{
				return m_recordNumber;
			}
			
	    		/**
	    		 * Unlike getRecordNumber, refuses to return a value that was never set or was
	    		 * cleared.
	    		 */
	    		@Override
			public synchronized long getValidRecordNumber() throws TresosDBException
			{
				if (!isRecordNumberValid()) {
					throw newInvalidQueryException("RecordNumber");
				}
				return getRecordNumber();
			}
			
			
			@Override
			public synchronized boolean isRecordNumberValid() 
			{
				return ((m_validMask & 1L) == 1L);
			}
	
			@Override
			public synchronized boolean isRecordNumberOptional() 
			{
				return true;
			}
	
			@Override
			public synchronized void setRecordNumberInvalid() throws TresosDBException
			{
				// Only the flag is cleared; getRecordNumber keeps returning the old number, and
				// only the valid-checking getter and the save code see it as unset.
				m_validMask &=  ~1L;
				this.dbSave();
			}




				/**
				 * There is no separate flag for trigger, so setTrigger(null) has the same effect
				 * as setTriggerInvalid().
				 */
				@Override
				public synchronized void setTrigger(DiagnosticRecordTriggerEnum trigger) throws TresosDBException
				{
					 m_trigger = trigger;
					 this.dbSave();
				}
					
	    		@Override
			public synchronized DiagnosticRecordTriggerEnum getTrigger()
			{
				return m_trigger;
			}
			
	    		@Override
			public synchronized DiagnosticRecordTriggerEnum getValidTrigger() throws TresosDBException
			{
				if (!isTriggerValid()) {
					throw newInvalidQueryException("Trigger");
				}
				return getTrigger();
			}
			
			
			@Override
			public synchronized boolean isTriggerValid() 
			{
				return (m_trigger != null);
			}
	
			@Override
			public synchronized boolean isTriggerOptional() 
			{
				return true;
			}
	
			@Override
			public synchronized void setTriggerInvalid() throws TresosDBException
			{
				m_trigger = null;
				this.dbSave();
			}




				/**
				 * Stores the value, marks bit 1 valid and saves at once.
				 */
				@Override
				public synchronized void setUpdate(boolean update) throws TresosDBException
				{
					 m_update = update;
					 m_validMask |= (1L << 1);
					 this.dbSave();
				}
					
	    		@Override
			public synchronized boolean getUpdate()
			{
				return m_update;
			}
			
	    		@Override
			public synchronized boolean getValidUpdate() throws TresosDBException
			{
				if (!isUpdateValid()) {
					throw newInvalidQueryException("Update");
				}
				return getUpdate();
			}
			
			
			@Override
			public synchronized boolean isUpdateValid() 
			{
				// With a mask of 1 only recordNumber is valid and this returns false; with 2 or 3
				// it returns true.
				return ((m_validMask & (1L << 1)) == (1L << 1));
			}
	
			@Override
			public synchronized boolean isUpdateOptional() 
			{
				return true;
			}
	
			@Override
			public synchronized void setUpdateInvalid() throws TresosDBException
			{
				// Clears only bit 1; the stored boolean itself is kept.
				m_validMask &=  ~(1L << 1);
				this.dbSave();
			}




				/**
				 * As with trigger, null here means unset, because validity is a null test.
				 */
				@Override
				public synchronized void setCustomTrigger(String customTrigger) throws TresosDBException
				{
					 m_customTrigger = customTrigger;
					 this.dbSave();
				}
					
	    		@Override
			public synchronized String getCustomTrigger()
			{
				return m_customTrigger;
			}
			
	    		@Override
			public synchronized String getValidCustomTrigger() throws TresosDBException
			{
				if (!isCustomTriggerValid()) {
					throw newInvalidQueryException("CustomTrigger");
				}
				return getCustomTrigger();
			}
			
			
			@Override
			public synchronized boolean isCustomTriggerValid() 
			{
				return (m_customTrigger != null);
			}
	
			@Override
			public synchronized boolean isCustomTriggerOptional() 
			{
				return true;
			}
	
			@Override
			public synchronized void setCustomTriggerInvalid() throws TresosDBException
			{
				m_customTrigger = null;
				this.dbSave();
			}




			

			/**
			 * Replaces the whole child set: each current child is removed through a copy, so
			 * removal does not disturb the loop, then each given child is added. A null argument
			 * just leaves the record with no children.
			 */
			protected void setRecordElements_(Set<IDiagnosticParameter> recordElements)
			{
				Set<? extends IDiagnosticParameter> entities = this.getRecordElements();		
				if (entities != null)
				{
					for (IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities)) {
						removeRecordElement(entity);
					}
				}
				if (recordElements != null)
				{
					for (IDiagnosticParameter entity : recordElements) {
						addRecordElement(entity);
					}
				}
			}

			        /**
			         * Loads the children if needed and returns the internal set itself, not a
			         * copy; the cast through Object only changes the declared element type.
			         */
			        @SuppressWarnings("unchecked")
			protected LinkedHashSet<DiagnosticParameter> getRecordElements_()
			{
				dbLoadRecordElement(false);
				Object result = m_recordElements;
				return (LinkedHashSet<DiagnosticParameter>)result;
    			    		}
			
						    		/**
						    		 * Rejects null, loads the children and ignores a parameter
						    		 * already present. After the checks, the link is made through
						    		 * the parameter's nonRecursiveSetDiagnosticExtendedDataRecord;
						    		 * this method does not add to m_recordElements itself.
						    		 */
						    		@Override
	    		public void addRecordElement(IDiagnosticParameter recordElement) throws TresosDBException
	    		{
	    			Assert.assertNotNull("recordElement", recordElement);
			
	    			this.dbLoadRecordElement(false);
	    			if (this.m_recordElements.contains(recordElement)) {
	    				return;
	    			}

			checkAddRecordElement(recordElement);
			((DiagnosticParameter)recordElement).nonRecursiveSetDiagnosticExtendedDataRecord(this);
	    		}
	
	    		/**
	    		 * Adds the child without touching the parameter's back link, writes its foreign
	    		 * key when this record is persistent, and clears the short-name cache so lookups
	    		 * see the new child.
	    		 */
	    		public void nonRecursiveAddRecordElement(IDiagnosticParameter recordElement) throws TresosDBException
			{
				this.dbLoadRecordElement(false);
				m_recordElements.add(recordElement);			dbSetRecordElement(recordElement);
			
			clearShortNameCache();
	
			}

			/**
			 * Rules for a new child: a persistent entity without a parent is a root and cannot
			 * become a child, both sides must not be bound to different TresosDB instances, and an
			 * identifiable child must pass the short-name check against its future siblings.
			 */
			private void checkAddRecordElement(IDiagnosticParameter recordElement) throws TresosDBException
		{
			if (recordElement == null) {
				return;
			}
			IClassEntity parent = ((IClassEntity)recordElement).modelGetParent();
			if ( (recordElement.dbGetTresosDB() != null) && (parent == null) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}

			if ( (this.dbGetTresosDB() != null) && (recordElement.dbGetTresosDB()  != null)  && (this.dbGetTresosDB() != recordElement.dbGetTresosDB()) ){
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}

			if (recordElement instanceof IIdentifiableClassEntity) {
				this.checkAddNewShortNameChild((IIdentifiableClassEntity)recordElement);
			}
			}
	    	    	    		/**
	    	    	    		 * Only acts when the parameter is a current child: it is removed
	    	    	    		 * from the set, its back reference is cleared, its foreign key is
	    	    	    		 * nulled, and the short-name cache is cleared.
	    	    	    		 */
	    	    	    		@Override
	    		public void removeRecordElement(IDiagnosticParameter recordElement) throws TresosDBException
	    		{
		Assert.assertNotNull("recordElement", recordElement);

		this.dbLoadRecordElement(false);
		if (m_recordElements.contains(recordElement)) {
			m_recordElements.remove(recordElement);
			recordElement.setDiagnosticExtendedDataRecord(null);					this.dbUnsetRecordElement(recordElement);
					
			        	
	    			clearShortNameCache();
		}
	    		}
    	    		
	    		/**
	    		 * Same as removeRecordElement but leaves the parameter's own back reference
	    		 * untouched.
	    		 */
	    		public void nonRecursiveRemoveRecordElement(IDiagnosticParameter recordElement) throws TresosDBException
		{
							Assert.assertNotNull("recordElement", recordElement);

			this.dbLoadRecordElement(false);
			if (m_recordElements.contains(recordElement)) {

				m_recordElements.remove(recordElement);			dbUnsetRecordElement(recordElement);
			
			clearShortNameCache();
			}
		}
    		

			/**
			 * Clears every child's back reference and foreign key, iterating a copy so changes to
			 * m_recordElements made by those calls cannot disturb the loop; the set is emptied
			 * afterwards.
			 */
			protected void unsetAllRecordElement() throws TresosDBException
		{
							this.dbLoadRecordElement(false);
			if (m_recordElements == null) return;
			for (IDiagnosticParameter recordElement: new ArrayList<IDiagnosticParameter>(m_recordElements)) {
				recordElement.setDiagnosticExtendedDataRecord(null);
				this.dbUnsetRecordElement(recordElement);
							}

			m_recordElements.clear();			
				clearShortNameCache();			
		}
    		
			
					/**
					 * Read-only view of the live set; changes go through add and remove so the
					 * database stays in step.
					 */
					@Override
					public Set<? extends IDiagnosticParameter> getRecordElements() throws TresosDBException
			{
						this.dbLoadRecordElement(false);		
		return Collections.unmodifiableSet(m_recordElements);
			}
			
						@Override
			public boolean isRecordElementOptional() 
			{
				return true;
			}
			
			private void dbSetRecordElement(IDiagnosticParameter recordElement) throws TresosDBException
	{
		dbSetRecordElement(recordElement, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key is known to point at this row; it lets dbSetRecordElement write
	 * each link once and lets dbUnsetRecordElement null only links that exist.
	 */
	private HashSet<IDiagnosticParameter> m_dbIsSetRecordElements = new HashSet<IDiagnosticParameter>(4); 
	
	/**
	 * Only acts when this record is persistent. A child not yet saved is saved with the given ref,
	 * and an already saved one is saved again when only associations are requested; then the
	 * foreign key is written unless already tracked.
	 */
	private void dbSetRecordElement(IDiagnosticParameter recordElement,int ref) throws TresosDBException
	{
		
		if (this.dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				if (!recordElement.dbIsPersistent()) {
					((IPersistentEntity)recordElement).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)recordElement).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetRecordElements.contains(recordElement)) 
				{
					long otherId= recordElement.dbGetId();
				
									PreparedStatement query = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_dbSetRecordElement");			
					try
					{
						if (query == null) {
							query= accessor.createPreparedStatement("DiagnosticExtendedDataRecord_dbSetRecordElement", accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null, new String[] {"DiagnosticParameter_DiagnosticExtendedDataRecord_ID"}));
						}
						// Parameter 1 is this record's id, stored in the child's owner column, and
						// parameter 2 the child's row id. On an error the child is not tracked, so
						// the next call tries the write again.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
												
						dbExecuteUpdate(query);	

						m_dbIsSetRecordElements.add(recordElement);
					}	
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
									}
			}
		}
	}

	/**
	 * Nulls a child's owner column, but only when both sides are persistent and the link was
	 * tracked as written.
	 */
	private void dbUnsetRecordElement(IDiagnosticParameter recordElement)
	{
		if ( (this.dbIsPersistent()) && (recordElement.dbIsPersistent()) )
		{
			if (m_dbIsSetRecordElements.contains(recordElement)) 
			{		
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
				synchronized (accessor) 
				{
					long otherId= recordElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_dbSetRecordElement");				
					try
					{
						if (query == null) {
							query= accessor.createPreparedStatement("DiagnosticExtendedDataRecord_dbSetRecordElement", accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null, new String[] {"DiagnosticParameter_DiagnosticExtendedDataRecord_ID"}));
						}
						
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
								
			}
		}

		// The tracking entry is dropped in every case, even when no statement ran.
		m_dbIsSetRecordElements.remove(recordElement);	
		
		
	}

		/**
		 * Loads the children of all records of this type in one pass, guarded by a loaded flag in
		 * the entity cache for this type and key 6. Once the flag is set, a non-recursive call
		 * only makes sure the set exists; a recursive call discards the set and reloads.
		 */
		protected void dbLoadRecordElement(boolean recurse)
	{
		if (this.dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{
				if (cache.isLoaded(dbGetType(), 6)) 
				{
					if (!recurse) 
					{
						if (m_recordElements == null) {
							m_recordElements = new LinkedHashSet<IDiagnosticParameter>();
						}
						return;
					}
					m_recordElements = null;
				}
				// These parameter attributes are passed to the parameter loader so each parameter
				// is built from the same row instead of a separate query.
				List<String> dbLoadAttributesRecordElement= Arrays.asList(new String[] {"bitOffset","parameterSize"});
								PreparedStatement query = accessor.getPreparedStatement("DiagnosticExtendedDataRecord_dbLoadRecordElement");			
					try
					{
						if (query == null) {
							query= accessor.createPreparedStatement("DiagnosticExtendedDataRecord_dbLoadRecordElement", accessor.createSelectRow("DIA2_DiagnosticParameter", "ID", null, "DiagnosticParameter_DiagnosticExtendedDataRecord_ID", dbLoadAttributesRecordElement.toArray(new String[dbLoadAttributesRecordElement.size()])));
						}
						List<Pair<Long, IDiagnosticParameter>> referencedIds = new ArrayList<Pair<Long, IDiagnosticParameter>>();
						// The statement is executed without a parameter bound here; referencedIds
						// receives, for each parameter row, the owning record's id from the last
						// column paired with the parameter.
						lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query, dbLoadAttributesRecordElement, recurse, referencedIds);
					
						boolean isDbClassLoadDiagnosticExtendedDataRecord = false;					
						for (Pair<Long, IDiagnosticParameter> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IDiagnosticExtendedDataRecord other = (IDiagnosticExtendedDataRecord)cache.getEntity(this.dbGetType(), id);
							// When an owner is not in the cache, all records of this type are
							// loaded once; the flag keeps this to one bulk load per call.
							if ( (other == null) && (!isDbClassLoadDiagnosticExtendedDataRecord) )
							{						
								dbClassLoadDiagnosticExtendedDataRecord(m_tresosDB, false);
								isDbClassLoadDiagnosticExtendedDataRecord = true;
							
								other = (IDiagnosticExtendedDataRecord)cache.getEntity(this.dbGetType(), id);
							}
							// The parameter is placed in its owner's set and marked as already
							// linked, because its foreign key was just read from the database and
							// must not be written again.
							if (other instanceof DiagnosticExtendedDataRecord)
							{
								if (((DiagnosticExtendedDataRecord)other).m_recordElements == null) {
									((DiagnosticExtendedDataRecord)other).m_recordElements = new LinkedHashSet<IDiagnosticParameter>();
								}
								((DiagnosticExtendedDataRecord)other).m_recordElements.add(referencedId.getLast());
								((DiagnosticExtendedDataRecord)other).m_dbIsSetRecordElements.add(referencedId.getLast());
							}
						}
										
						// Set under the same type and key 6 that are tested above, so later calls
						// on any record of this type skip the query.
						cache.setLoaded(this.dbGetType(), 6);
						
							clearShortNameCache();					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				
			}
		}
		// Guarantees a non-null set even for a detached record or after a failed load.
		synchronized (this)
		{
			if (m_recordElements == null) {
				m_recordElements = new LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

		/**
		 * For a persistent record, writes each child through dbSetRecordElement with the given
		 * ref; a record that never loaded its children gets an empty set instead.
		 */
		protected void dbSaveRecordElement(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent()) 
		{
			if (m_recordElements != null)
			{
				for (IDiagnosticParameter o : m_recordElements){ 
					dbSetRecordElement(o, ref);
				}
			}
			else {
				m_recordElements = new LinkedHashSet<IDiagnosticParameter>();
			}
		}
	}

			








	/**
	 * Types a record may be placed under in the model tree.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class,IAUTOSAR.class});
	}

	/**
	 * The parent is the owning package as returned by getARPackage(); no other owner is looked at
	 * here.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
			IClassEntity parent = (IClassEntity)this.getARPackage();
	if (parent != null) {
		return parent;
	}
	
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return this.modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new DiagnosticExtendedDataRecord();
	}


	
			
			
	/**
	 * Names this record's relation to the entity: "recordElement" for a parameter whose parent is
	 * this record, null for anything else.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if ( (entity instanceof IDiagnosticParameter) && (entity.modelGetParent() == this) )
		 {
			return "recordElement";
		}
		return null;
	}

	
	public boolean modelAcceptsChilds()
	{
		return true;
	}

		/**
		 * Built on first call and then shared by all instances as an unmodifiable list.
		 */
		private static List<String> s_modelChildNames = null;
	
	
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{

							List<String> modelChildNames = Arrays.asList("recordElement");
			s_modelChildNames= Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Goes through getRecordElements_, so asking for children triggers the lazy child load.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
				results.addAll(this.getRecordElements_()); 
				
		return results;
			}
	
	/**
	 * "recordElement" is the only child name; any other name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name)
		{
			case "recordElement":
			    		
    			results.addAll(this.getRecordElements_()); 
				
				break;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

			
	/**
	 * Checks the child's type, then follows the same rules and side effects as addRecordElement.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "recordElement":
				if ( !( child instanceof IDiagnosticParameter) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
				}
				
				this.addRecordElement((IDiagnosticParameter)child);
				
				return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	
	/**
	 * Checks the child's type, then behaves like removeRecordElement.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) 
	{
		switch (name)
		{
			case "recordElement":
				if ( !( child instanceof IDiagnosticParameter) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
				}
				
				this.removeRecordElement((IDiagnosticParameter)child);
				
				return;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	/**
	 * recordElement is a multi-valued child.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "recordElement":
				return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "recordElement":
				return true;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "recordElement":
				return false;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Element type of the recordElement children; other names throw.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "recordElement":
				return IDiagnosticParameter.class;
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

		
	/**
	 * This class has no association references; the reference accessors below either return empty
	 * results or throw for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
			}

		
	public List<IClassEntity> modelGetReferences() 
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
					return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) 
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

					
			@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
						default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}
	
		@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
						default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}
		
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
						default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

	}

		
	/**
	 * The switch has no cases, so every name ends in the CODE_INVALID_TYPE exception.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		switch (name) {
    		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch (name) {
    		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
				switch (name) {
    		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	private static List<String> s_modelAttributeNames = null;

	
		
	public Class<?> modelGetReferenceType(String name) {
				switch (name) {
    		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
		
	/**
	 * Model attribute names; "update" here corresponds to the database column "update_" used in
	 * the SQL attribute lists.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
					List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName","recordNumber","trigger","update","customTrigger");
			s_modelAttributeNames= Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list when the named attribute is unset and a one-element list otherwise; an
	 * unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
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
    		
			case "recordNumber":
								if (isRecordNumberValid()) {
					results.add(getRecordNumber());
				}
				
				break;
    		
			case "trigger":
								if (isTriggerValid()) {
					results.add(getTrigger());
				}
				
				break;
    		
			case "update":
								if (isUpdateValid()) {
					results.add(getUpdate());
				}
				
				break;
    		
			case "customTrigger":
								if (isCustomTriggerValid()) {
					results.add(getCustomTrigger());
				}
				
				break;
    		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Values only, in attribute order, with unset ones skipped, so positions shift: if category is
	 * unset, the first element is the uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
						if (isCategoryValid()) {
				results.add(getCategory());
			}
						if (isUuidValid()) {
				results.add(getUuid());
			}
						if (isShortNameValid()) {
				results.add(getShortName());
			}
						if (isRecordNumberValid()) {
				results.add(getRecordNumber());
			}
						if (isTriggerValid()) {
				results.add(getTrigger());
			}
						if (isUpdateValid()) {
				results.add(getUpdate());
			}
						if (isCustomTriggerValid()) {
				results.add(getCustomTrigger());
			}
				
		return results;
	}
	
	/**
	 * The value must be of the attribute's Java type; recordNumber and update are unboxed from
	 * Long and Boolean, so null there raises NullPointerException and a wrong type raises
	 * ClassCastException. Each call saves through the matching setter.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
							 setCategory((java.lang.String)value);
				
				break ;
			case "uuid":
							 setUuid((java.lang.String)value);
				
				break ;
			case "shortName":
							 setShortName((java.lang.String)value);
				
				break ;
			case "recordNumber":
							 setRecordNumber((java.lang.Long)value);
				
				break ;
			case "trigger":
							 setTrigger((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticRecordTriggerEnum)value);
				
				break ;
			case "update":
							 setUpdate((java.lang.Boolean)value);
				
				break ;
			case "customTrigger":
							 setCustomTrigger((java.lang.String)value);
				
				break ;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value is ignored; the named attribute is marked unset and the record saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "recordNumber":
											setRecordNumberInvalid();
				
				break;
			case "trigger":
											setTriggerInvalid();
				
				break;
			case "update":
											setUpdateInvalid();
				
				break;
			case "customTrigger":
				setCustomTriggerInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Every attribute of this class holds a single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "recordNumber":
				return true;
			case "trigger":
				return true;
			case "update":
				return true;
			case "customTrigger":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * recordNumber and update report primitive types, matching their getters.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "category":
				return java.lang.String.class;
			case "uuid":
				return java.lang.String.class;
			case "shortName":
				return java.lang.String.class;
			case "recordNumber":
				return long.class;
			case "trigger":
				return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticRecordTriggerEnum.class;
			case "update":
				return boolean.class;
			case "customTrigger":
				return java.lang.String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
		/**
		 * Only an AbstractVerifier is used: it runs the inherited checks, the record-specific
		 * check and, when recursive, each child's verify. A null verifier or another verifier type
		 * only adds a MISSING_VERIFIER or INCOMPATIBLE_VERIFIER status when status is not null.
		 */
		@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{	
		if (verifier instanceof AbstractVerifier) 
		{
			super.verify(verifier, recursive, status);
		

			((AbstractVerifier)verifier).verifyDiagnosticExtendedDataRecord(this, status);
		
			if (recursive)
			{
		for (IDiagnosticParameter child: this.getRecordElements_()) {
			child.verify(verifier, recursive, status);
			}
		
	
			}
		}
		else if (verifier == null) 
		{
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticextendeddatarecord.DiagnosticExtendedDataRecord"));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticextendeddatarecord.DiagnosticExtendedDataRecord"));
		}	
	}
	

	/**
	 * Custom attribute definitions are looked up in the registry by the factory's model type and
	 * the entity name "DiagnosticExtendedDataRecord".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{		
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticExtendedDataRecord");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{		
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticExtendedDataRecord", attributeName);
	}
}
