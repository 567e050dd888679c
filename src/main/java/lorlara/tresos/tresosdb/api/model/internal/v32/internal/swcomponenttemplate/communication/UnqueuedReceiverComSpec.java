/*
 * Maps one kind of receiver communication spec onto rows of the SWC_RPortComSpec table, where the
 * RPortComSpec_Type discriminator column tells the row's type, and exposes it through the generic
 * model interface of children, references and attributes. Static loaders run a select, turn each
 * row into an instance through reflection, cache it, and can then load the referenced entities.
 * The instance method dbLoad fills the nine scalar attributes from a row, and each scalar setter
 * declared here calls dbSave, which rewrites the row once the entity is persistent. Attribute
 * validity is kept in the bit mask m_validMask, or by null for handleInvalid, and an invalid
 * attribute is stored as SQL NULL. The initValue reference lives in a foreign key column that is
 * loaded lazily for every instance of the type at once; m_dbIsSetInitValue records whether that
 * column already holds the current value.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.HandleInvalidType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IUnqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An instance is either detached (no database, m_dbId below zero) or persistent. dbSave moves it
 * from the first state to the second, dbDelete moves it back, and the static loaders create
 * persistent instances straight from result rows.
 */
public class UnqueuedReceiverComSpec extends AbstractReceiverComSpec implements IPersistentEntity, IUnqueuedReceiverComSpec, IConstants, IModelElementNames {

	/**
	 * Bit 0x0001 marks aliveTimeout valid, 0x0002 handleNeverReceived, 0x0004 resyncTime and
	 * 0x0008 enableUpdate. The start value 5 sets bits 0x0001 and 0x0004, so a new instance
	 * reports aliveTimeout and resyncTime as valid at their 0.0 defaults, while both booleans
	 * start invalid.
	 */
	private long m_validMask = 5;
	/**
	 * Constructor for UnqueuedReceiverComSpec
	 */
	public UnqueuedReceiverComSpec() {
		// Creates a detached instance with no database and no id. newInstance uses this
		// constructor, and the entity only reaches a table through dbSave(TresosDB).
		super();
	}
	

	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types see IUnqueuedReceiverComSpec.
	 */
	public Class<? extends IEntity> getClassType() {
		return IUnqueuedReceiverComSpec.class;
	}
	
	/** the db discriminator value for this class */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnqueuedReceiverComSpec.class);
	
	/**
	 * constructor for UnqueuedReceiverComSpec
	 * 
	 * @deprecated 
	 * @param tresosDB tresosDB database connection
	 * @param id id of row in database
	 */
	@Deprecated
	public UnqueuedReceiverComSpec(TresosDB tresosDB, long id) {
		super();
		
		// Database and id must both be set before dbLoad runs, because dbLoad throws when either
		// is missing.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// Loads through its own select. The reflective loader uses this constructor when no
		// attribute list is given, and it adds the object to the entity cache only after this
		// constructor returns.
		dbLoad();
	}
	

	/**
	 * constructor for UnqueuedReceiverComSpec
	 * 
	 * @deprecated 
	 * @param tresosDB tresosDB database connection
	 * @param id id of row in database
	 */
	@Deprecated
	public UnqueuedReceiverComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// Reads from the caller's current row without advancing or closing it. Each name in
		// attributes maps to the column at its list index plus 3.
		dbLoad(result, attributes);
	}
	
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Delegates only when the database really changes, so setting the same database again has
		// no effect.
		if (this.m_tresosDB != tresosDB) {
			UnqueuedReceiverComSpec.super.dbSetTresosDB(tresosDB);
		}
	}
	
	/**
	 * Selects every row of this type with a null attribute list. Each new instance is therefore
	 * built through the two-argument constructor and runs its own per-row dbLoad query.
	 */
	public static LinkedHashSet<IUnqueuedReceiverComSpec> dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is kept under its name in the accessor, so the select text is built only
		// on the first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("UnqueuedReceiverComSpec_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("UnqueuedReceiverComSpec_selectIds", accessor.createSelectIds("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
		}
		
		return dbClassLoadUnqueuedReceiverComSpec(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the instance for one id, or null when the row is missing, has another type or the
	 * select fails. Failures are queued as errors, not thrown.
	 */
	public static IUnqueuedReceiverComSpec dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this one looks up no stored statement and creates the
		// statement on every call.
		PreparedStatement selectClassById = accessor.createPreparedStatement("UnqueuedReceiverComSpec_selectClassById", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IUnqueuedReceiverComSpec> loadedClasses = dbClassLoadUnqueuedReceiverComSpec(tresosDB, selectClassById, null, recurse);
		// The set holds at most one element here because the select is by id.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IUnqueuedReceiverComSpec> dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same load with no collection of referring ids.
		return dbClassLoadUnqueuedReceiverComSpec(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the query while holding the accessor lock and turns each row into an instance in row
	 * order; the LinkedHashSet keeps that order and drops duplicates. Whatever was collected is
	 * returned even when an error is queued partway through.
	 */
	public static LinkedHashSet<IUnqueuedReceiverComSpec> dbClassLoadUnqueuedReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUnqueuedReceiverComSpec>> referingIds) {
		
		LinkedHashSet<IUnqueuedReceiverComSpec> classes = new LinkedHashSet<IUnqueuedReceiverComSpec>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held for as long as the cursor is open, so rows are read
			// without interleaving with other code that locks the same accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query yields an empty set with an error queued, never an exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if (result == null) {
					return classes;
				}
	
				// The column count is read only when referring ids are wanted, because the
				// referring id is taken from the last column. For example, in a five-column result
				// it comes from column 5.
				int columns = -1;
				if (referingIds != null) {
					ResultSetMetaData md = result.getMetaData();
					columns = md.getColumnCount();
				}
                while (result.next()) {
					IUnqueuedReceiverComSpec o = dbClassLoadCreateClassUnqueuedReceiverComSpec(tresosDB, result, attributes);
					// A row of an unrelated type, or one that could not be read, is skipped and
					// does not end the loop.
					if (o == null) {
						continue;
					}
	
					classes.add(o);
					if (referingIds != null) {
						// The id is paired with the instance even when the instance came from the
						// cache, so the caller can attach each loaded instance to the row that
						// refers to it.
						referingIds.add( new Pair<Long, IUnqueuedReceiverComSpec> ( new Long(result.getLong(columns)), o));
					}
				}
                // The cursor is closed only after every row has been consumed; an SQLException
                // before this point goes to the outer handler with the cursor still open.
                result.close();
                result = null;
			}

			// Referenced entities are loaded only after the lock block ends and the result set is
			// closed, and each load does not recurse further.
			if (recurse) { 
				for (IUnqueuedReceiverComSpec o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	/**
	 * Column 1 holds the id and column 2 the discriminator. The factory maps the discriminator to
	 * a class, so a row of a subclass gets an instance of that subclass.
	 */
	private static IUnqueuedReceiverComSpec dbClassLoadCreateClassUnqueuedReceiverComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose class is unknown or is not an IUnqueuedReceiverComSpec give null and are
			// skipped by the caller.
			if ((type == null) || !IUnqueuedReceiverComSpec.class.isAssignableFrom(type)) {
	    		return null;
			}
			// The cache is keyed by AbstractRPortComSpec, so an instance already loaded under any
			// port com spec lookup is reused instead of being rebuilt.
			IUnqueuedReceiverComSpec o = (IUnqueuedReceiverComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
							
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor runs its own select.
					// With one, the four-argument constructor reads the current row directly.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class} );
						o = (IUnqueuedReceiverComSpec)c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class, ResultSet.class, List.class} );
						o = (IUnqueuedReceiverComSpec)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// The object is added to the cache only after construction succeeds, so a
					// failing constructor leaves no entry.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflective failure, including an exception thrown by the constructor's
					// dbLoad, becomes an unchecked IllegalStateException rather than a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException {
		// Reloads all scalar attributes through the method's own single-row query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the id and the database are checked before any lock or query.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// If either argument is null, the method queries its own row and uses the fixed
			// attribute order below, ignoring the argument that was passed.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("UnqueuedReceiverComSpec_selectClassSingleAttributes");
				// This order fixes the column positions: ID is column 1, the discriminator column
				// 2, then usesEndToEndProtection column 3 through enableUpdate column 11.
				final String[] attrs = new String[] { "usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "aliveTimeout", "handleInvalid", "handleNeverReceived", "resyncTime", "enableUpdate" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("UnqueuedReceiverComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", attrs));
					}

					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if ((result == null) || !result.next()) {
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
				// An exact match with DB_DISCRIMINATOR_VALUE is required, so a row carrying a
				// different discriminator, even one of a subclass, is rejected here with an
				// INVALID_TYPE error.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// Set while the setters below run, so their dbSave calls return at once instead of
				// writing the values just read back to the row. The finally block clears it again
				// even on failure.
				m_dbLoop = true;
		
				int idx;
		
				// A name's list index plus 3 gives its column. For example, aliveTimeout at index
				// 4 is read from column 7, and a name absent from the list gives -1 and therefore
				// column 2.
				idx = attributes.indexOf("usesEndToEndProtection")+3;
				// The test is made on the column's metadata type, not on this row's value; a
				// column typed Types.NULL makes the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUsesEndToEndProtection(result.getBoolean(idx));
				} else {
					setUsesEndToEndProtectionInvalid();
				}
				
				idx = attributes.indexOf("maxDeltaCounterInit")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxDeltaCounterInit(result.getLong(idx));
				} else {
					setMaxDeltaCounterInitInvalid();
				}
				
				idx = attributes.indexOf("maxNoNewOrRepeatedData")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setMaxNoNewOrRepeatedData(result.getLong(idx));
				} else {
					setMaxNoNewOrRepeatedDataInvalid();
				}
				
				idx = attributes.indexOf("syncCounterInit")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSyncCounterInit(result.getLong(idx));
				} else {
					setSyncCounterInitInvalid();
				}
				
				idx = attributes.indexOf("aliveTimeout")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAliveTimeout(result.getDouble(idx));
				} else {
					setAliveTimeoutInvalid();
				}
				
				idx = attributes.indexOf("handleInvalid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The stored text must be the exact name of a HandleInvalidType constant. Any
					// other text makes valueOf throw IllegalArgumentException, which the
					// SQLException handler below does not catch.
					setHandleInvalid(HandleInvalidType.valueOf(result.getString(idx)));
				} else {
					setHandleInvalidInvalid();
				}
				
				idx = attributes.indexOf("handleNeverReceived")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setHandleNeverReceived(result.getBoolean(idx));
				} else {
					setHandleNeverReceivedInvalid();
				}
				
				idx = attributes.indexOf("resyncTime")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setResyncTime(result.getDouble(idx));
				} else {
					setResyncTimeInvalid();
				}
				
				idx = attributes.indexOf("enableUpdate")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEnableUpdate(result.getBoolean(idx));
				} else {
					setEnableUpdateInvalid();
				}
				
				// A result set supplied by the caller stays open so the caller can go on iterating
				// it.
				if (ownQuery) {
					result.close();
					result = null;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
	
			// Cleared only after a successful load; every early false return keeps the previous
			// value.
			m_customAttributes = null;
			return true;
		}
	}
		
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the port, data element, filter and initValue references in that order, each
		// without recursing further.
		dbLoadRPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadFilter(false);
			
		dbLoadInitValue(false);
	}
	
	public void dbSave() throws TresosDBException {
		// Every setter declared here calls this. A detached entity is left untouched, so setters
		// on a new object only change memory.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Entry point for first persisting a detached entity into tresosDB, writing both its row
		// and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skipped while dbLoad is filling attributes; this is what keeps loading from writing
		// back.
		if (m_dbLoop) {
			return;
		}
		
		// A persistent entity cannot move to a different database, but a detached one may be saved
		// into any database.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must contain at least one bit of DB_SAVE_BOTH; for example, 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// An entity already persistent is not rewritten by an explicit save with refs 1 or 3. Only
		// refs == DB_SAVE_ASSOCIATIONS, or dbSave() with no database, reaches the update below.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) ){
			return;
		}
		
		// A null argument reuses the current database; otherwise the entity adopts the given one
		// before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// check composite instance
		IEntity parentEntity = (IEntity)this.modelGetParent();
		// A parent whose database differs from the target, including a parent that was never
		// saved, aborts the save. An entity without a parent passes.
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller's transaction is already open, because only a transaction
		// begun here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// This branch rewrites only the references of a persistent entity and leaves its own
			// row alone.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
			
				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveFilter(DB_SAVE_ASSOCIATIONS);
				
				dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
			} else {
			
				if (m_dbId < 0) {
					// Parameter 1 is the discriminator, and parameters 2 to 10 follow the
					// attribute order. Each invalid attribute is bound as SQL NULL of its column
					// type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnqueuedReceiverComSpec_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("UnqueuedReceiverComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", new String[] { "usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "aliveTimeout", "handleInvalid", "handleNeverReceived", "resyncTime", "enableUpdate" }));
						}
						
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (this.isUsesEndToEndProtectionValid()) {
							insertSingleAttributes.setBoolean(2, this.getUsesEndToEndProtection());
						} else {
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						
						if (this.isMaxDeltaCounterInitValid()) {
							insertSingleAttributes.setLong(3, this.getMaxDeltaCounterInit());
						} else {
							insertSingleAttributes.setNull(3, Types.INTEGER);
						}
						
						if (this.isMaxNoNewOrRepeatedDataValid()) {
							insertSingleAttributes.setLong(4, this.getMaxNoNewOrRepeatedData());
						} else {
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}
						
						if (this.isSyncCounterInitValid()) {
							insertSingleAttributes.setLong(5, this.getSyncCounterInit());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						
						if (this.isAliveTimeoutValid()) {
							insertSingleAttributes.setDouble(6, this.getAliveTimeout());
						} else {
							insertSingleAttributes.setNull(6, Types.DOUBLE);
						}
						
						if (this.isHandleInvalidValid()) {
							insertSingleAttributes.setString(7, this.getHandleInvalid().toString());
						} else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						
						if (this.isHandleNeverReceivedValid()) {
							insertSingleAttributes.setBoolean(8, this.getHandleNeverReceived());
						} else {
							insertSingleAttributes.setNull(8, Types.BOOLEAN);
						}
						
						if (this.isResyncTimeValid()) {
							insertSingleAttributes.setDouble(9, this.getResyncTime());
						} else {
							insertSingleAttributes.setNull(9, Types.DOUBLE);
						}
						
						if (this.isEnableUpdateValid()) {
							insertSingleAttributes.setBoolean(10, this.getEnableUpdate());
						} else {
							insertSingleAttributes.setNull(10, Types.BOOLEAN);
						}
						
						// Exactly one inserted row is expected. On any other count the error is
						// queued and the early return leaves the transaction to the rollback in
						// finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}
						// The generated id makes the entity persistent; the custom attributes,
						// cache entry and filter saved below all come after it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
					
					// The owned filter child is saved as an entity whatever refs holds. The
					// association pass that follows runs only when refs includes
					// DB_SAVE_ASSOCIATIONS.
					dbSaveFilter(DB_SAVE_ENTITY);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveFilter(DB_SAVE_ASSOCIATIONS);
						
						dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update binds the same ten parameters as the insert, plus the row id as
					// parameter 11 to match the row.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnqueuedReceiverComSpec_updateSingleAttributes");
	
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("UnqueuedReceiverComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String[] { "usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "aliveTimeout", "handleInvalid", "handleNeverReceived", "resyncTime", "enableUpdate" }));
						}
						
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (this.isUsesEndToEndProtectionValid()) {
							updateSingleAttributes.setBoolean(2, this.getUsesEndToEndProtection());
						} else {
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						
						if (this.isMaxDeltaCounterInitValid()) {
							updateSingleAttributes.setLong(3, this.getMaxDeltaCounterInit());
						} else {
							updateSingleAttributes.setNull(3, Types.INTEGER);
						}
						
						if (this.isMaxNoNewOrRepeatedDataValid()) {
							updateSingleAttributes.setLong(4, this.getMaxNoNewOrRepeatedData());
						} else {
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}
						
						if (this.isSyncCounterInitValid()) {
							updateSingleAttributes.setLong(5, this.getSyncCounterInit());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						
						if (this.isAliveTimeoutValid()) {
							updateSingleAttributes.setDouble(6, this.getAliveTimeout());
						} else {
							updateSingleAttributes.setNull(6, Types.DOUBLE);
						}
						
						if (this.isHandleInvalidValid()) {
							updateSingleAttributes.setString(7, this.getHandleInvalid().toString());
						} else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						
						if (this.isHandleNeverReceivedValid()) {
							updateSingleAttributes.setBoolean(8, this.getHandleNeverReceived());
						} else {
							updateSingleAttributes.setNull(8, Types.BOOLEAN);
						}
						
						if (this.isResyncTimeValid()) {
							updateSingleAttributes.setDouble(9, this.getResyncTime());
						} else {
							updateSingleAttributes.setNull(9, Types.DOUBLE);
						}
						
						if (this.isEnableUpdateValid()) {
							updateSingleAttributes.setBoolean(10, this.getEnableUpdate());
						} else {
							updateSingleAttributes.setNull(10, Types.BOOLEAN);
						}
						
	
						updateSingleAttributes.setLong(11, m_dbId);
	
						// A count other than one, such as 0 for a row that no longer exists,
						// queues an error and returns; the finally block then rolls back a
						// transaction begun here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_RPortComSpec"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
				}
			}
			// The commit happens only on the normal path. Every early return or exception skips it
			// and leaves the finally block to roll back a transaction begun here.
			if (!hasTransaction) {
		  		accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}
	
	public void dbDelete() throws TresosDBException {
		// A detached entity has no row to delete.
		if (!dbIsPersistent()) return;
		
		// All references and the parent port are cleared before the row itself is removed.
		this.unsetAllFilter();
		
		this.unsetAllDataElement();
		
		this.unsetAllInitValue();
		this.unsetAllRPortPrototype();
	
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the transaction below is opened, so they are not
		// part of it.
		dbDeleteCustomAttributes();
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {	
			if (!hasTransaction) accessor.beginTransaction();

		try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnqueuedReceiverComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("UnqueuedReceiverComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_RPortComSpec", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
		
				accessor.executeUpdate(removeSingleAttributes);
				
			} catch (TresosDBException e) {
				// A failed delete is queued as an error, but the method still commits and goes on
				// to the cache removal, so the object ends detached either way.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
		  		accessor.commitTransaction();
			}


		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		
		// The object ends out of the cache, with no database and id -1, so a later
		// dbSave(TresosDB) inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared factory instance, whatever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Valid from the start through the initial mask, so a new instance reports 0.0 as a valid
	 * value.
	 */
	protected double m_aliveTimeout = 0.0;
	/**
	 * Null doubles as the invalid state; no mask bit is used for this attribute.
	 */
	protected HandleInvalidType m_handleInvalid;
	/**
	 * Validity comes from mask bit 0x0002, which starts clear.
	 */
	protected boolean m_handleNeverReceived;
	/**
	 * Valid from the start through bit 0x0004 of the initial mask.
	 */
	protected double m_resyncTime = 0.0;
	/**
	 * Validity comes from mask bit 0x0008, which starts clear.
	 */
	protected boolean m_enableUpdate;
	/**
	 * Filled lazily by dbLoadInitValue; the getters load before they read it.
	 */
	private IValueSpecification m_initValue = null; 


	/**
	 * Sets aliveTimeout
	 * 
	 * @param aliveTimeout new aliveTimeout
	 * @throws TresosDBException database exception
	 */
	synchronized public void setAliveTimeout(double aliveTimeout) throws TresosDBException {
		// Setting a value also marks it valid. For a persistent entity the save then rewrites the
		// whole row inside a transaction.
		m_aliveTimeout = aliveTimeout;
		m_validMask |= 0x0001;
		dbSave();
	}
	/**
	 * Returns aliveTimeout
	 * 
	 * @return aliveTimeout
	 */
	synchronized public double getAliveTimeout() {
		return m_aliveTimeout;
	}	
	/**
	 * @return isAliveTimeoutValid
	 */
	synchronized public boolean isAliveTimeoutValid() {
		return (m_validMask & 0x0001) == 0x0001;
	}
	
	synchronized public boolean isAliveTimeoutOptional() {
		return false;
	}
			
	/**
	 * sets isAliveTimeout to invalid
	 * @throws TresosDBException database exception
	 */
	synchronized public void setAliveTimeoutInvalid() throws TresosDBException {
		// Only the mask bit is cleared. m_aliveTimeout keeps its old value, but it is stored as
		// NULL and left out of modelGetAttribute until it is set again.
		m_validMask &= ~0x0001;
		dbSave();
	}	
	/**
	 * Sets handleInvalid
	 * 
	 * @param handleInvalid new handleInvalid
	 * @throws TresosDBException database exception
	 */
	synchronized public void setHandleInvalid(HandleInvalidType handleInvalid) throws TresosDBException {
		// Unlike the mask-based attributes, passing null here makes the attribute invalid, the
		// same as setHandleInvalidInvalid.
		m_handleInvalid = handleInvalid;
		dbSave();
	}
	/**
	 * Returns handleInvalid
	 * 
	 * @return handleInvalid
	 */
	synchronized public HandleInvalidType getHandleInvalid() {
		return m_handleInvalid;
	}	
	/**
	 * @return isHandleInvalidValid
	 */
	synchronized public boolean isHandleInvalidValid() {
		// Validity is this null test itself.
		return m_handleInvalid != null;
	}
	
	synchronized public boolean isHandleInvalidOptional() {
		return false;
	}
			
	/**
	 * sets isHandleInvalid to invalid
	 * @throws TresosDBException database exception
	 */
	synchronized public void setHandleInvalidInvalid() throws TresosDBException {
		m_handleInvalid = null;
		dbSave();
	}	
	/**
	 * Sets handleNeverReceived
	 * 
	 * @param handleNeverReceived new handleNeverReceived
	 * @throws TresosDBException database exception
	 */
	synchronized public void setHandleNeverReceived(boolean handleNeverReceived) throws TresosDBException {
		m_handleNeverReceived = handleNeverReceived;
		// Marks bit 0x0002 valid, so a stored false is kept apart from an unset value.
		m_validMask |= 0x0002;
		dbSave();
	}
	/**
	 * Returns handleNeverReceived
	 * 
	 * @return handleNeverReceived
	 */
	synchronized public boolean getHandleNeverReceived() {
		return m_handleNeverReceived;
	}	
	/**
	 * @return isHandleNeverReceivedValid
	 */
	synchronized public boolean isHandleNeverReceivedValid() {
		return (m_validMask & 0x0002) == 0x0002;
	}
	
	synchronized public boolean isHandleNeverReceivedOptional() {
		return false;
	}
			
	/**
	 * sets isHandleNeverReceived to invalid
	 * @throws TresosDBException database exception
	 */
	synchronized public void setHandleNeverReceivedInvalid() throws TresosDBException {
		// Clears only bit 0x0002; other bits, such as 0x0004 for resyncTime, are unaffected.
		m_validMask &= ~0x0002;
		dbSave();
	}	
	/**
	 * Sets resyncTime
	 * 
	 * @param resyncTime new resyncTime
	 * @throws TresosDBException database exception
	 */
	synchronized public void setResyncTime(double resyncTime) throws TresosDBException {
		m_resyncTime = resyncTime;
		m_validMask |= 0x0004;
		dbSave();
	}
	/**
	 * Returns resyncTime
	 * 
	 * @return resyncTime
	 */
	synchronized public double getResyncTime() {
		return m_resyncTime;
	}	
	/**
	 * @return isResyncTimeValid
	 */
	synchronized public boolean isResyncTimeValid() {
		return (m_validMask & 0x0004) == 0x0004;
	}
	
	synchronized public boolean isResyncTimeOptional() {
		// resyncTime and enableUpdate are the only attributes declared here that report themselves
		// optional.
		return true;
	}
			
	/**
	 * sets isResyncTime to invalid
	 * @throws TresosDBException database exception
	 */
	synchronized public void setResyncTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0004;
		dbSave();
	}	
	/**
	 * Sets enableUpdate
	 * 
	 * @param enableUpdate new enableUpdate
	 * @throws TresosDBException database exception
	 */
	synchronized public void setEnableUpdate(boolean enableUpdate) throws TresosDBException {
		m_enableUpdate = enableUpdate;
		// Bit 0x0008 turns valid together with the value, so a false that is set is stored as
		// false rather than as NULL.
		m_validMask |= 0x0008;
		dbSave();
	}
	/**
	 * Returns enableUpdate
	 * 
	 * @return enableUpdate
	 */
	synchronized public boolean getEnableUpdate() {
		return m_enableUpdate;
	}	
	/**
	 * @return isEnableUpdateValid
	 */
	synchronized public boolean isEnableUpdateValid() {
		return (m_validMask & 0x0008) == 0x0008;
	}
	
	synchronized public boolean isEnableUpdateOptional() {
		return true;
	}
			
	/**
	 * sets isEnableUpdate to invalid
	 * @throws TresosDBException database exception
	 */
	synchronized public void setEnableUpdateInvalid() throws TresosDBException {
		m_validMask &= ~0x0008;
		dbSave();
	}	
	
	protected void setInitValue_(IValueSpecification initValue) {
		// Delegates unchanged to setInitValue, including its load and database checks.
		setInitValue(initValue);
	}
	
	protected AbstractValueSpecification getInitValue_() {
		// The result is cast to AbstractValueSpecification, so a value of another
		// IValueSpecification implementation throws ClassCastException here.
		dbLoadInitValue(false); checkInitValue();
		return (AbstractValueSpecification)m_initValue;
	}
	
	public void setInitValue(IValueSpecification initValue) throws TresosDBException {
		// Loads the stored reference first, so the comparison and the unset below see the database
		// state rather than a null that was never loaded.
		dbLoadInitValue(false);
		// The same object is a no-op, and no database write happens.
		if (m_initValue == initValue) {
			return;
		}
	 	
		// A value from another database is rejected before any state changes.
		checkSetInitValue(initValue);
		
	 	if (m_initValue != null) {
	 		// The old foreign key is set to NULL before the field changes.
	 		dbUnsetInitValue(m_initValue);
	 	}
	 	m_initValue = initValue;

	 	if (m_initValue != null) {
	 		// For a persistent owner this writes the new id. If the value itself is not yet
	 		// persistent it throws, and by that time m_initValue already holds the value.
	 		dbSetInitValue(m_initValue);
	 	}
	}
	
	private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
		// Null clears the reference and is always allowed.
		if (initValue == null) {
			return;
		}
		
		// A mismatch is rejected only when both sides have databases and they differ; a detached
		// side on either end passes.
		if ((dbGetTresosDB() != null) && (initValue.dbGetTresosDB() != null) && (dbGetTresosDB() != initValue.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllInitValue() throws TresosDBException {
		// Clearing goes through the normal setter, so a persistent owner also gets its foreign key
		// column set to NULL.
		setInitValue(null);
	}
	
	public IValueSpecification getInitValue()  throws TresosDBException {
		// Each read may trigger the type-wide load, and it then drops a reference whose target is
		// no longer persistent.
		dbLoadInitValue(false); checkInitValue();
		return m_initValue;
	}
	
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false); checkInitValue();
		return m_initValue != null;
	}
	
	public boolean isInitValueOptional() {
		return false;
	}
	
	private void checkInitValue() throws TresosDBException {
		// A persistent owner pointing at a value that is not persistent, for example one deleted
		// after loading, loses the reference; a detached owner keeps it.
		if (this.dbIsPersistent() && (m_initValue != null) && !m_initValue.dbIsPersistent()) {
			setInitValue(null);
		}
	}

	private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException { dbSetInitValue(initValue, DB_SAVE_BOTH); }
	/**
	 * True once the column holds the current value's id, so repeated saves skip the update. It
	 * starts false and is reset by dbUnsetInitValue.
	 */
	private boolean m_dbIsSetInitValue = false;
	private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
		// A detached owner writes nothing. The reference lives only in memory until the entity is
		// saved and dbSaveInitValue writes it.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target must already have a database id, because that id is what gets stored.
				if (!initValue.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("UnqueuedReceiverComSpec", "initValue", getNearestIdentifiableAsPath(), "IValueSpecification"));
				}
				
				if (!m_dbIsSetInitValue) {		
					long otherId = initValue.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("UnqueuedReceiverComSpec_dbSetInitValue");
					try {
						if (query == null) {
							// Parameter 1 is the new column value and parameter 2 is the owner's
							// row id.
							query = accessor.createPreparedStatement("UnqueuedReceiverComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, new String[] { "UnqueuedReceiverComSpec_InitValue_ID"}));
						}
	
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						
						// Set only after a successful update. On an SQL or database failure it
						// stays false and the error is queued, so a later save tries again.
						m_dbIsSetInitValue = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				}
			}
		}
	}

	private void dbUnsetInitValue(IValueSpecification initValue) {
		// Nothing is written unless the column is known to hold a value.
		if ((dbIsPersistent()) && (m_dbIsSetInitValue)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
	
				PreparedStatement query = accessor.getPreparedStatement("UnqueuedReceiverComSpec_dbSetInitValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("UnqueuedReceiverComSpec_dbSetInitValue", accessor.createUpdateRow("SWC_RPortComSpec", "ID", null, new String[] { "UnqueuedReceiverComSpec_InitValue_ID"}));
					}
					// Binding NULL reuses the statement stored under the set-path name.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even for a detached entity, so a later save writes the new value.
		m_dbIsSetInitValue = false;
	}
	
	protected void dbLoadInitValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The load covers every entity of this type at once and is remembered in the cache
				// under the same key that is passed to setLoaded. Later calls therefore return
				// immediately, unless recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 5)) { 
					// create list of DB Columns to load
					// accordning to parent class
					
					List<String> dbLoadAttributesInitValue = Arrays.asList( new String[] { "shortName", "category", "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float", "value_String"}); 
		
		
					PreparedStatement query = accessor.getPreparedStatement("UnqueuedReceiverComSpec_dbLoadInitValue");
					try {
						if (query == null) {
							// Joins the value specifications to the com spec rows through the
							// UnqueuedReceiverComSpec_InitValue_ID column. referencedIds then
							// receives pairs of owner id and loaded value.
							query = accessor.createPreparedStatement("UnqueuedReceiverComSpec_dbLoadInitValue", accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_RPortComSpec", "ID", "UnqueuedReceiverComSpec_InitValue_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
						}

						List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
						
						AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
						
						// Cleared first, so an entity with no joined row ends with a null
						// reference.
						m_initValue = null;
						boolean isDbClassLoadUnqueuedReceiverComSpec = false;
						for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IUnqueuedReceiverComSpec other = (IUnqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one full load of this type,
							// at most once per pass, and the lookup is then retried.
							if ((other == null) && !isDbClassLoadUnqueuedReceiverComSpec) {
								dbClassLoadUnqueuedReceiverComSpec(m_tresosDB, false);
								isDbClassLoadUnqueuedReceiverComSpec = true;
								other = (IUnqueuedReceiverComSpec)cache.getEntity(dbGetType(), id);
							}
							
							// Owners found in the cache get the value and the set flag directly,
							// not through setInitValue, so no database write happens.
							if (other instanceof UnqueuedReceiverComSpec) {
								((UnqueuedReceiverComSpec)other).m_initValue = (IValueSpecification)referencedId.getLast();
								((UnqueuedReceiverComSpec)other).m_dbIsSetInitValue = true;
							}
						}
						
						// Marked as loaded even if no owners were found. A failed query skips this
						// line, so the next call tries again.
						cache.setLoaded(dbGetType(), 5);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				} else {
					return;
				}
			}
		}
	}
	
	
	protected void dbSaveInitValue(int ref) throws TresosDBException {
		// Writes the foreign key only for a persistent owner that has a value, and dbSetInitValue
		// skips it when the flag says the column already holds it.
		if (dbIsPersistent()) {
			if (m_initValue != null) {
				dbSetInitValue(m_initValue, ref);
			}
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible parent types for the model layer; modelGetParent below resolves a
		// parent only through the port prototype.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IRPortPrototype.class);
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// Only the receiving port prototype counts as parent, so an entity with no port returns
		// null and passes dbSave's parent check.
		parent = (IClassEntity)getRPortPrototype();
		if (parent != null) {
			return parent;
		}

		// shouldn't happend, which means parent element is lost
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	public IClassEntity newInstance() {
		// Returns a fresh detached instance, not a copy of this one.
		return new UnqueuedReceiverComSpec();
	}

	public String modelGetName(IClassEntity entity) {
		// Uses an identity comparison: only the filter object held right now is named filter, and
		// any other object gets null.
		if ((entity instanceof IDataFilter) && ((getFilter()) == entity)) { return "filter"; }
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
	 	// Built on first use and shared by all instances; the list is unmodifiable, so callers
	 	// cannot change it.
	 	if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList( new String[] { "filter"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Holds at most the single filter child, and the list is empty when none is set.
		IClassEntity filter = (IClassEntity)getFilter();
		if (filter != null) {
			results.add(filter);
		}
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name makes the string switch throw NullPointerException, and any unknown name
		// throws TresosDBException.
		switch (name) {
			case "filter": {
				IClassEntity filter = (IClassEntity)getFilter();
				if (filter != null) {
					results.add(filter);
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}

		return results;
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "filter":
				// A child of the wrong type is rejected before setFilter, so the current filter
				// stays unchanged on error.
				if (!(child instanceof IDataFilter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
				}
				setFilter((IDataFilter)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "filter":
				if (!(child instanceof IDataFilter)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
				}
				// The passed child is only type-checked; whichever filter is current gets cleared.
				setFilter(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * filter is a single-valued, unordered containment that cannot be split. This query and the
	 * two that follow answer those facts by name and throw for any other name.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "filter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "filter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "filter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// No child here is ordered, so this always throws, with a different message for filter
		// than for unknown names.
		switch (name) {
			case "filter":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name+ " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Filled on the first call of modelGetReferenceNames and shared afterwards.
	 */
	private static List<String> s_modelReferenceNames = null;
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "filter":
				return IDataFilter.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
	 	if (s_modelReferenceNames == null) {
			// Only dataElement and initValue are references; the parent port is not listed.
			final List<String> modelReferenceNames = Arrays.asList( new String[] { "dataElement", "initValue"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		// Collects dataElement, then initValue. Reading initValue may trigger its type-wide load
		// and drop a reference that is no longer persistent.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getDataElement() != null) {
			results.add((IClassEntity)getDataElement());
		}
		if (getInitValue() != null) {
			results.add((IClassEntity)getInitValue());
		}
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
			case "dataElement": {
				if (getDataElement() != null) {
					results.add((IClassEntity)getDataElement());
				}
				break;
			}
			case "initValue": {
				if (getInitValue() != null) {
					results.add((IClassEntity)getInitValue());
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}

		return results;
	}

	/**
	 * Answers per name for the two references; neither can be split, and any other name throws.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "dataElement":
				return false;
			case "initValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "dataElement":
				return true;
			case "initValue":
				return true;
			default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "dataElement":
				return false;
			case "initValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Always throws, because neither reference is ordered.
		switch (name) {
			case "dataElement":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name+ " is not ordered");
			case "initValue":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+ name+ " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "dataElement":
				if (!(ref instanceof IDataElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				setDataElement((IDataElementPrototype)ref);
				break;
			case "initValue":
				// Type-checked before setInitValue, which then also checks that both sides share a
				// database.
				if (!(ref instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				}
				setInitValue((IValueSpecification)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "dataElement":
				if (!(ref instanceof IDataElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				// Clears the current data element without comparing it to ref.
				setDataElement(null);
				break;
			case "initValue":
				if (!(ref instanceof IValueSpecification)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
				}
				// As with dataElement, the current initValue is cleared whatever object ref is,
				// and its foreign key is set to NULL for a persistent owner.
				setInitValue(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "dataElement":
				return true;
			case "initValue":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Filled on the first call of modelGetAttributeNames and shared afterwards.
	 */
	@SuppressWarnings("unused")	private static List<String> s_modelAttributeNames = null;
	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "dataElement":
				return IDataElementPrototype.class;
			case "initValue":
				return IValueSpecification.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
	 	if (s_modelAttributeNames == null) {
			// Lists the same nine names, in the same order, as the columns read by dbLoad and
			// written by dbSave.
			final List<String> modelAttributeNames = Arrays.asList( new String[] { "usesEndToEndProtection", "maxDeltaCounterInit", "maxNoNewOrRepeatedData", "syncCounterInit", "aliveTimeout", "handleInvalid", "handleNeverReceived", "resyncTime", "enableUpdate"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name) {
		// Holds at most one element: the boxed value when the attribute is valid, otherwise
		// nothing.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "usesEndToEndProtection":
				if (isUsesEndToEndProtectionValid()) {
					results.add(Boolean.valueOf(getUsesEndToEndProtection()));
				}
				break;
			case "maxDeltaCounterInit":
				if (isMaxDeltaCounterInitValid()) {
					results.add(Long.valueOf(getMaxDeltaCounterInit()));
				}
				break;
			case "maxNoNewOrRepeatedData":
				if (isMaxNoNewOrRepeatedDataValid()) {
					results.add(Long.valueOf(getMaxNoNewOrRepeatedData()));
				}
				break;
			case "syncCounterInit":
				if (isSyncCounterInitValid()) {
					results.add(Long.valueOf(getSyncCounterInit()));
				}
				break;
			case "aliveTimeout":
				if (isAliveTimeoutValid()) {
					results.add(Double.valueOf(getAliveTimeout()));
				}
				break;
			case "handleInvalid":
				if (isHandleInvalidValid()) {
					results.add(getHandleInvalid());
				}
				break;
			case "handleNeverReceived":
				if (isHandleNeverReceivedValid()) {
					results.add(Boolean.valueOf(getHandleNeverReceived()));
				}
				break;
			case "resyncTime":
				if (isResyncTimeValid()) {
					results.add(Double.valueOf(getResyncTime()));
				}
				break;
			case "enableUpdate":
				if (isEnableUpdateValid()) {
					results.add(Boolean.valueOf(getEnableUpdate()));
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes() {
		// Holds values of valid attributes only, in the fixed attribute order, so positions shift.
		// For example, if only aliveTimeout and enableUpdate are valid, the list holds those two
		// at positions 0 and 1 and cannot be matched to names by index.
		List<Object> results = new LinkedList<Object>();
		if (isUsesEndToEndProtectionValid()) {
			results.add(Boolean.valueOf(getUsesEndToEndProtection()));
		}
		if (isMaxDeltaCounterInitValid()) {
			results.add(Long.valueOf(getMaxDeltaCounterInit()));
		}
		if (isMaxNoNewOrRepeatedDataValid()) {
			results.add(Long.valueOf(getMaxNoNewOrRepeatedData()));
		}
		if (isSyncCounterInitValid()) {
			results.add(Long.valueOf(getSyncCounterInit()));
		}
		if (isAliveTimeoutValid()) {
			results.add(Double.valueOf(getAliveTimeout()));
		}
		if (isHandleInvalidValid()) {
			results.add(getHandleInvalid());
		}
		if (isHandleNeverReceivedValid()) {
			results.add(Boolean.valueOf(getHandleNeverReceived()));
		}
		if (isResyncTimeValid()) {
			results.add(Double.valueOf(getResyncTime()));
		}
		if (isEnableUpdateValid()) {
			results.add(Boolean.valueOf(getEnableUpdate()));
		}

		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		// For aliveTimeout, handleNeverReceived, resyncTime and enableUpdate the cast value is
		// unboxed, so null throws NullPointerException. A value of the wrong type throws
		// ClassCastException, while null for handleInvalid makes that attribute invalid.
		switch (name) {
			case "usesEndToEndProtection":
				setUsesEndToEndProtection((Boolean) value);
				break;
			case "maxDeltaCounterInit":
				setMaxDeltaCounterInit((Long) value);
				break;
			case "maxNoNewOrRepeatedData":
				setMaxNoNewOrRepeatedData((Long) value);
				break;
			case "syncCounterInit":
				setSyncCounterInit((Long) value);
				break;
			case "aliveTimeout":
				setAliveTimeout((Double) value);
				break;
			case "handleInvalid":
				setHandleInvalid((HandleInvalidType) value);
				break;
			case "handleNeverReceived":
				setHandleNeverReceived((Boolean) value);
				break;
			case "resyncTime":
				setResyncTime((Double) value);
				break;
			case "enableUpdate":
				setEnableUpdate((Boolean) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, @SuppressWarnings("unused") Object value) {
		// value is ignored; the named attribute is marked invalid and then saved.
		switch (name) {
			case "usesEndToEndProtection":
				setUsesEndToEndProtectionInvalid();
				break;
			case "maxDeltaCounterInit":
				setMaxDeltaCounterInitInvalid();
				break;
			case "maxNoNewOrRepeatedData":
				setMaxNoNewOrRepeatedDataInvalid();
				break;
			case "syncCounterInit":
				setSyncCounterInitInvalid();
				break;
			case "aliveTimeout":
				setAliveTimeoutInvalid();
				break;
			case "handleInvalid":
				setHandleInvalidInvalid();
				break;
			case "handleNeverReceived":
				setHandleNeverReceivedInvalid();
				break;
			case "resyncTime":
				setResyncTimeInvalid();
				break;
			case "enableUpdate":
				setEnableUpdateInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "usesEndToEndProtection":
				return true;
			case "maxDeltaCounterInit":
				return true;
			case "maxNoNewOrRepeatedData":
				return true;
			case "syncCounterInit":
				return true;
			case "aliveTimeout":
				return true;
			case "handleInvalid":
				return true;
			case "handleNeverReceived":
				return true;
			case "resyncTime":
				return true;
			case "enableUpdate":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name) {
		// Returns primitive class objects for the scalar attributes, for example double.class for
		// aliveTimeout, even though modelGetAttribute hands out boxed values.
		switch (name) {
			case "usesEndToEndProtection":
				return boolean.class;
			case "maxDeltaCounterInit":
				return long.class;
			case "maxNoNewOrRepeatedData":
				return long.class;
			case "syncCounterInit":
				return long.class;
			case "aliveTimeout":
				return double.class;
			case "handleInvalid":
				return HandleInvalidType.class;
			case "handleNeverReceived":
				return boolean.class;
			case "resyncTime":
				return double.class;
			case "enableUpdate":
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    
	/**
	 * reports that verification is not supported for this entity
	 * 
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// verifier and recursive are not used, and a null status means nothing is reported.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.UnqueuedReceiverComSpec"));
		}		
	}	

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are keyed by the factory's model type and the literal entity name
		// UnqueuedReceiverComSpec.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnqueuedReceiverComSpec");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same key as getCustomAttributeDefinitions, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnqueuedReceiverComSpec", attributeName);
	}
}
