/*
 * Persists and models an activation reason of an executable entity: three single-valued attributes
 * (symbol, shortName, bitPosition) stored in rows of CMN2_ImplementationProps, tagged with a type
 * discriminator, plus one parent link to an executable entity. Static dbClassLoad methods run a
 * query under the accessor lock and turn each matching row into an instance. They reuse one from
 * the persistent entity cache when it is there, or build one by reflection, which then fills
 * itself through dbLoad. dbSave inserts or updates the row, dbDelete removes it, and each opens a
 * transaction only when none is active. The parent link is loaded lazily and in one batch for all
 * cached instances. The generic model methods expose the three attributes by name and report no
 * children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances are either detached (m_tresosDB null or m_dbId negative), where dbSave() returns at
 * once so setBitPosition only changes the field, or persistent, where each such setter writes the
 * row immediately. dbSave with a database moves an instance to persistent, and dbDelete moves it
 * back by clearing both fields.
 */
@SuppressWarnings("unused")
public class ExecutableEntityActivationReason extends AbstractImplementationProps implements IPersistentEntity,
		IIdentifiableClassEntity, IExecutableEntityActivationReason, IConstants, IModelElementNames
{
	/**
	 * Validity bits for attributes held in this class; only bit 0 is used, and it marks
	 * bitPosition as set. Example: after setBitPosition(5) the mask is 1 and isBitPositionValid()
	 * is true; setBitPositionInvalid() clears it to 0 and leaves m_bitPosition at 5.
	 */
	private long m_validMask = 0L;
	
	/**
	 * Leaves bitPosition invalid and no database attached; newInstance relies on this constructor.
	 */
	protected ExecutableEntityActivationReason()
	{
	}
	
	/**
	 * The new instance is detached, so setShortName finds no parent to notify and just stores the
	 * name.
	 */
	public ExecutableEntityActivationReason(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
	}
	/**
	 * Reports the public interface rather than the implementation class.
	 */
	public Class<? extends IEntity> getClassType()
	{
		return IExecutableEntityActivationReason.class;
	}
	
	/**
	 * Computed once at class initialization from the factory singleton; it is written into
	 * ImplementationProps_Type on every insert and update, and dbLoad requires an exact match with
	 * it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =	TresosDBFactory.getInstance().getType(ExecutableEntityActivationReason.class);


	/**
	 * Only meaningful while bit 0 of m_validMask is set; an invalid value is written as SQL NULL.
	 */
	protected long m_bitPosition;
	



	/**
	 * Chosen by reflection in dbClassLoadCreateClassExecutableEntityActivationReason when no
	 * attribute list is given, so the (TresosDB, long) signature must stay; dbLoad() then runs its
	 * own single-row query.
	 */
	@Deprecated
	public ExecutableEntityActivationReason(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Chosen by reflection when an attribute list is given; result must already be positioned on
	 * the row, and attributes must name the columns that follow the ID and type columns.
	 */
	@Deprecated
	public ExecutableEntityActivationReason(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	
	/**
	 * The superclass is only called when the database actually changes, including a change to
	 * null.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	
	}



	
	/**
	 * Selects ID and type for every row of the shared table, caching the statement under its name
	 * on first use; rows of other types are dropped later by the type check in
	 * dbClassLoadCreateClassExecutableEntityActivationReason.
	 */
	public static LinkedHashSet<IExecutableEntityActivationReason> dbClassLoadExecutableEntityActivationReason(
		final TresosDB tresosDB, 
		final boolean recurse
	)
	throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ExecutableEntityActivationReason_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement(
				"ExecutableEntityActivationReason_selectIds",
				accessor.createSelectIds("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", null)
			);
		return dbClassLoadExecutableEntityActivationReason(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns null if binding the id fails, if no row has that id, or if the row's type is not an
	 * activation reason; the statement is built anew on each call.
	 */
	public static IExecutableEntityActivationReason dbClassLoadExecutableEntityActivationReason(
		final TresosDB tresosDB, 
		final long id, 
		final boolean recurse
	)
	throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ExecutableEntityActivationReason_selectClassById",
			accessor.createSelectRowById("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", null)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<IExecutableEntityActivationReason> loadedClasses 
								= dbClassLoadExecutableEntityActivationReason(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IExecutableEntityActivationReason> dbClassLoadExecutableEntityActivationReason(
		final TresosDB tresosDB, 
		final PreparedStatement statement, 
		final List<String> attributes, 
		final boolean recurse
	)
	{
		return dbClassLoadExecutableEntityActivationReason(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: executes the statement under the accessor lock and turns each row into a cached
	 * or new instance. When referingIds is given, the value in the last column of each row is
	 * paired with its instance in row order; for example, a join row whose last column holds 42
	 * adds Pair(42, o). SQL and query failures are queued on tresosDB, and whatever was collected
	 * so far is returned.
	 */
	public static LinkedHashSet<IExecutableEntityActivationReason> dbClassLoadExecutableEntityActivationReason(
		final TresosDB tresosDB, 
		final PreparedStatement statement, 
		final List<String> attributes, 
		final boolean recurse, 
		final List<Pair<Long, IExecutableEntityActivationReason>> referingIds
	)
	{
		final LinkedHashSet<IExecutableEntityActivationReason> classes = new LinkedHashSet<>();
		try {
	
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null; 
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes; // no class found
				
				// The column count is only needed to find the last column for referingIds; -1
				// marks it as unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IExecutableEntityActivationReason o = dbClassLoadCreateClassExecutableEntityActivationReason(tresosDB, result, attributes);
					// Null means the row belongs to another type or its columns could not be read;
					// such rows are skipped.
					if (o == null)
						continue;
					// Query order is kept, and the same cached instance reached twice appears
					// once.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IExecutableEntityActivationReason>(new Long(result.getLong(columns)), o));
				}
				// Closed here only on the normal path; an SQLException while iterating leaves it
				// to the catch below.
				result.close();
				
			}
			// Referenced entities are loaded after the lock block, each instance loading its own
			// parent link.
			if (recurse) {
				for (IExecutableEntityActivationReason o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}

	/**
	 * Same flow as the set-based loader, but keyed by short name for identifiable lookups.
	 */
	public static LinkedHashMap<String, IExecutableEntityActivationReason> dbClassLoadIdentifiableExecutableEntityActivationReason(
		final TresosDB tresosDB, 
		final PreparedStatement statement, 
		final List<String> attributes, 
		final boolean recurse
	)
	{
		return dbClassLoadIdentifiableExecutableEntityActivationReason(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IExecutableEntityActivationReason> dbClassLoadIdentifiableExecutableEntityActivationReason(
		final TresosDB tresosDB, 
		final PreparedStatement statement, 
		final List<String> attributes, 
		final boolean recurse, 
		final List<Pair<Long, IExecutableEntityActivationReason>> referingIds
	)
	{
		final LinkedHashMap<String, IExecutableEntityActivationReason> classes = new LinkedHashMap<>();
		try {
	
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				ResultSet result = null; 
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes; // no class found
				
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IExecutableEntityActivationReason o = dbClassLoadCreateClassExecutableEntityActivationReason(tresosDB, result, attributes);
					if (o == null)
						continue;
					// On a duplicate short name the later row replaces the earlier value while the
					// entry keeps its first position, so the map can hold fewer entries than rows
					// read.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IExecutableEntityActivationReason>(new Long(result.getLong(columns)), o));
				}
				result.close();
				
			}
			if (recurse) {
				for (IExecutableEntityActivationReason o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

		return classes;
	}


	/**
	 * Creates or reuses one instance for the current row; it does not advance the cursor.
	 */
	private static IExecutableEntityActivationReason dbClassLoadCreateClassExecutableEntityActivationReason(
		TresosDB tresosDB, ResultSet result, List<String> attributes
	)
	throws TresosDBException
	{
		try {
			// Column layout shared with the dbLoad offsets: column 1 is the ID, column 2 the
			// discriminator.
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = (Class<?>)tresosDB.getFactory().getClass(discriminator);
			// The factory maps the discriminator to a class; unknown types and types outside the
			// activation-reason hierarchy yield null so callers skip the row.
			if (type == null || !IExecutableEntityActivationReason.class.isAssignableFrom(type))
				return null; // not in the scope of this object, ignore
	
			// The cache is keyed by the base class and the ID, so an instance already in memory is
			// returned and object identity holds across queries.
			IExecutableEntityActivationReason o = (IExecutableEntityActivationReason)accessor.getPersistentEntityCache().getEntity(
					AbstractImplementationProps.class, id);
			if (o == null) {
				// Create a new object
				Constructor<?> c;
				try {
					// Without attributes, the instance loads itself with a separate query; with
					// attributes, it reads the current row, and subclasses must offer the same
					// constructor signatures.
					if (attributes == null) {
						c = type.getConstructor(
								TresosDB.class, long.class
						);
						o = (IExecutableEntityActivationReason)c.newInstance(tresosDB, id);
					}
					else {
						c = type.getConstructor(
								TresosDB.class, long.class, ResultSet.class, List.class
						);
						o = (IExecutableEntityActivationReason)c.newInstance(tresosDB, id, result, attributes);
					}
					// Registered right after construction so later lookups and loaders reuse this
					// instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					
				} catch (Exception e) {
					// Any reflection failure, including a missing constructor, surfaces as an
					// unchecked exception instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
	
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	


	
	/**
	 * Reloads the attributes with this class's own query.
	 */
	public boolean dbLoad() 
	throws TresosDBException 
	{
		return dbLoad(null, null);
	}
	/**
	 * Requires a set id and database, else it throws. It returns false when no row exists, the
	 * type does not match, or SQL fails (the failure is queued), and true once all three
	 * attributes are read.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) 
	throws TresosDBException 
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
	
			boolean ownQuery = false;
			// If either argument is missing both are replaced, so a caller cannot pass a result
			// without its matching attribute list.
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("ExecutableEntityActivationReason_selectClassSingleAttributes");
				// This order fixes the column offsets used below, with symbol in column 3,
				// shortName in 4 and bitPosition in 5.
				final String[] attrs = { "symbol","shortName","bitPosition" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"ExecutableEntityActivationReason_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", attrs)
						);
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Also positions the cursor on the single row before it is read.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
	
	
			
			try {
				// first verify type of object
				String discriminator = result.getString(2);
				// Exact equality, so a row written for any other type is reported as INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			// The setters below call dbSave, which returns while m_dbLoop is set, so loading never
			// writes back; the finally block resets the flag even on error.
			try {
				// Prevent saving while loading
				m_dbLoop = true;
	
				int idx;
		
									
				// -- load attribute symbol
				idx = attributes.indexOf("symbol")+3;
				// A column reported with SQL type NULL marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSymbol(result.getString(idx));
				else
					setSymbolInvalid();
							
									
				// -- load attribute shortName
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
							
    			  
									
				// -- load attribute bitPosition
				idx = attributes.indexOf("bitPosition")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setBitPosition(result.getLong(idx));
				else
					setBitPositionInvalid();
							
	
				
				// A result passed in by the caller stays open for the caller's loop.
				if (ownQuery)
					result.close();
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// reset custom attributes list
			m_customAttributes = null;
	
		}
		
		return true;
	}
	
	/**
	 * Loads only the parent link, non-recursively; the class loaders call this when recurse is
	 * true.
	 */
	public void dbLoadReferenced() 
	throws TresosDBException 
	{
	
			dbLoadExecutableEntity(false);
				
	}
	
	/**
	 * No-op for detached instances; otherwise it updates the existing row, because dbSave(null,
	 * DB_SAVE_BOTH) takes the stored database.
	 */
	public void dbSave() 
	throws TresosDBException 
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Attaches and inserts a new instance; on an instance already persisted there it returns
	 * without writing.
	 */
	public void dbSave(TresosDB tresosDB) 
	throws TresosDBException 
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs must share a bit with DB_SAVE_BOTH. Passing a database to an already persisted entity
	 * writes nothing unless refs is DB_SAVE_ASSOCIATIONS, so updates come from the no-argument
	 * form.
	 */
	public void dbSave(TresosDB tresosDB, int refs) 
	throws TresosDBException 
	{
		// Suppresses writes triggered by setters while dbLoad fills the fields.
		if (m_dbLoop)
			return;
		// An entity persisted in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		/* verify correct use of refs parameter */
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		/*
		 * Do not save existing element.
		 */
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		/* save value or take from object */
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		/* Check parent */
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target database, so a parent is saved before its
		// activation reasons; an entity without a parent skips the check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		/*
		 * Save object into database 
		 */
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started only if none is active, and only that one is committed or
		// rolled back here, so the save can join a caller's larger transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
	
			if (!hasTransaction)
				accessor.beginTransaction();
	
			// Association-only saves require an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	
				dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
			}
			else  {
	
				// Insert parameters: 1 the discriminator, 2 symbol, 3 shortName and 4 bitPosition,
				// with each invalid attribute bound as SQL NULL.
				if (m_dbId < 0) {
										
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ExecutableEntityActivationReason_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"ExecutableEntityActivationReason_insertSingleAttributes", 
								accessor.createInsertRow("CMN2_ImplementationProps", "ImplementationProps_Type", 
										new String[] { "symbol" , "shortName" , "bitPosition" })
							);
						}
	
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				
						if (isSymbolValid())
							insertSingleAttributes.setString(2, getSymbol());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
				
						if (isShortNameValid())
							insertSingleAttributes.setString(3, getShortName());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);
				
						if (isBitPositionValid())
							insertSingleAttributes.setLong(4, getBitPosition());
						else
							insertSingleAttributes.setNull(4, Types.INTEGER);
	
						// Anything but exactly one inserted row is queued as an error; the early
						// return skips the commit, so the finally block rolls back an owned
						// transaction.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")
							);
							return;
						}
						// The generated ID is read right after the insert so the entity counts as
						// persistent for the steps below.
						m_dbId = accessor.queryId();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// Custom attributes are written only after m_dbId exists.
					dbSaveCustomAttributes();
	
					// Cached so later loaders return this same instance for its ID.
					accessor.getPersistentEntityCache().addEntity(this);
	
					// Associations are saved only when refs carries that bit.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
				}
				else {
					
					// Update parameters match the insert, 1 to 4, with the row ID bound at 5.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ExecutableEntityActivationReason_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"ExecutableEntityActivationReason_updateSingleAttributes", 
								accessor.createUpdateRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type",
										new String[] { "symbol" , "shortName" , "bitPosition" })
							);
						}
	
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				
						if (isSymbolValid())
							updateSingleAttributes.setString(2, getSymbol());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
				
						if (isShortNameValid())
							updateSingleAttributes.setString(3, getShortName());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);
				
						if (isBitPositionValid())
							updateSingleAttributes.setLong(4, getBitPosition());
						else
							updateSingleAttributes.setNull(4, Types.INTEGER);
	
						updateSingleAttributes.setLong(5, m_dbId);
						// Zero updated rows, for example when the row was already removed, is
						// queued as an error and the owned transaction is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ImplementationProps")
							);
							return;
						}
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
				}
			}
			
			// Committing only an owned transaction leaves an outer one to its caller.
			if (!hasTransaction)
				accessor.commitTransaction();
				
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Reached with a still-open owned transaction after an early return or an
			// SQLException, so partial writes are undone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Silently ignores non-persistent entities. Afterwards the entity is detached and out of the
	 * cache, even if the delete statement failed and only an error was queued.
	 */
	public void dbDelete() 
	throws TresosDBException 
	{
		if (!dbIsPersistent())
			return;
	
		// Clearing the parent goes through nonRecursiveSetExecutableEntity(null) and
		// dbUnsetExecutableEntity, which call dbDelete again; that nested call can remove the row
		// first.
		unsetAllExecutableEntity();
	
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
	
			if (!hasTransaction)
				accessor.beginTransaction();
	
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ExecutableEntityActivationReason_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"ExecutableEntityActivationReason_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ImplementationProps", "ID")
					);
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so an already missing row passes quietly.
				accessor.executeUpdate(removeSingleAttributes);
					
			} catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
	
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Runs regardless of the transaction outcome, leaving the instance detached.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Always the shared factory singleton.
	 */
	public ITresosDBFactory dbGetFactory() 
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * Lazily loaded parent link; read it through getExecutableEntity so dbLoadExecutableEntity
	 * runs first, since a batch load on another instance may assign this field directly.
	 */
	private IExecutableEntity m_executableEntity = null;

	
	/**
	 * Sets the valid bit and writes through dbSave when persistent; a TresosDBException from
	 * saving reaches the caller.
	 */
	public synchronized void setBitPosition(long bitPosition)
	throws TresosDBException
	{
		m_bitPosition = bitPosition;
		m_validMask |= 1L << 0;
		dbSave();
	}

	public synchronized long getBitPosition()
	{
		return m_bitPosition;
	}

	/**
	 * Throws instead of returning a value that was never set or was invalidated.
	 */
	public synchronized long getValidBitPosition()
	throws TresosDBException
	{
		if (!isBitPositionValid())
			throw newInvalidQueryException("BitPosition");
	
		return getBitPosition();
	}

	public synchronized boolean isBitPositionValid()
	{
		return ((m_validMask & (1L << 0)) == (1L << 0));
	}

	/**
	 * Always optional, so an invalid bitPosition is allowed.
	 */
	public synchronized boolean isBitPositionOptional()
	{
		return true;
	}

	/**
	 * Only clears the valid bit; the stored number remains but is saved as SQL NULL.
	 */
	public synchronized void setBitPositionInvalid()
	throws TresosDBException
	{
		m_validMask &= ~(1L << 0);
		dbSave();
	}
	
	/**
	 * Protected alias that goes through the checked setter.
	 */
	protected void setExecutableEntity_(IExecutableEntity executableEntity)
	{
		setExecutableEntity(executableEntity);
	}
	/**
	 * Loads the link first; the cast assumes the parent is an AbstractExecutableEntity.
	 */
	protected AbstractExecutableEntity getExecutableEntity_()
	{
		dbLoadExecutableEntity(false);
		return (AbstractExecutableEntity)m_executableEntity;
	}
	
	/**
	 * The current link is loaded first so the comparison sees the stored parent; setting the same
	 * parent is a no-op, and otherwise the checks run before the change.
	 */
	public void setExecutableEntity(IExecutableEntity executableEntity)
	throws TresosDBException
	{
		dbLoadExecutableEntity(false);
		if (m_executableEntity == executableEntity)
			return; 
		checkSetExecutableEntity(executableEntity);
		nonRecursiveSetExecutableEntity(executableEntity);
	}
	
	
	/**
	 * Skips checkSetExecutableEntity. It detaches from the old parent's list, then either deletes
	 * this entity (null) or joins the new parent and adopts its database, using the parents'
	 * non-recursive add and remove methods.
	 */
	public void nonRecursiveSetExecutableEntity(IExecutableEntity executableEntity)
	throws TresosDBException
	{
		dbLoadExecutableEntity(false);
		if (m_executableEntity == executableEntity)
			return; 
		
		IExecutableEntity old = m_executableEntity;
		if (old instanceof AbstractExecutableEntity)
			((AbstractExecutableEntity)old).nonRecursiveRemoveActivationReason(this);

		// Clearing the parent deletes this entity's row and detaches it from the database.
		if (executableEntity == null)
		{
			m_executableEntity = null;
			dbUnsetExecutableEntity(old);
			dbSetTresosDB(null);
		}
		
		m_executableEntity = executableEntity;
		if (m_executableEntity != null)
		{
			if (m_executableEntity instanceof AbstractExecutableEntity)
				((AbstractExecutableEntity)m_executableEntity).nonRecursiveAddActivationReason(this);
				
			// Adopts the parent's database, which is null when the parent is itself detached.
			dbSetTresosDB(m_executableEntity.dbGetTresosDB());

			dbSetExecutableEntity(m_executableEntity);
		}
	}
	
	/**
	 * Null is always allowed. A persisted entity without a parent counts as a root and cannot gain
	 * one, and parent and child must not sit in two different databases.
	 */
	private void checkSetExecutableEntity(IExecutableEntity executableEntity)
	throws TresosDBException
	{
		if (executableEntity == null)
			return;
		
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if (dbGetTresosDB() != null 
				&& executableEntity.dbGetTresosDB() != null 
				&& dbGetTresosDB() != executableEntity.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");			
	}
	
	/**
	 * Used by dbDelete to cut the parent link, which also triggers the deletion.
	 */
	protected void unsetAllExecutableEntity()
	throws TresosDBException
	{
		setExecutableEntity(null);
	}

	
	public IExecutableEntity getExecutableEntity()
	throws TresosDBException
	{
		dbLoadExecutableEntity(false);
		return m_executableEntity;
	}
	
	/**
	 * Throws when no parent is linked after lazy loading.
	 */
	public IExecutableEntity getValidExecutableEntity()
	throws TresosDBException
	{
		if (!isExecutableEntityValid())
			throw newInvalidQueryException("ExecutableEntity");
	
		return getExecutableEntity();
	}
	
	/**
	 * Valid means a non-null parent, which may trigger the lazy load.
	 */
	public boolean isExecutableEntityValid()
	throws TresosDBException
	{
		return getExecutableEntity() != null;
	}
	
	public boolean isExecutableEntityOptional()
	{
		return true;
	}
	
	private void dbSetExecutableEntity(IExecutableEntity executableEntity)
	throws TresosDBException
	{
		dbSetExecutableEntity(executableEntity, DB_SAVE_BOTH);
	}
	private void dbSetExecutableEntity(IExecutableEntity executableEntity, int ref) 
	throws TresosDBException
	{
	}
	
	/**
	 * Clearing the parent link deletes this entity through dbDelete.
	 */
	private void dbUnsetExecutableEntity(IExecutableEntity executableEntity) 
	{
		dbDelete();
	}
	/**
	 * Loads parent links for all cached activation reasons in one join query, not just this one.
	 * Unless recurse is true, it runs once per cache, guarded by a loaded flag keyed by this type
	 * and 3.
	 */
	protected void dbLoadExecutableEntity(boolean recurse) 
	{
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Checked under the accessor lock, so two threads do not both run the batch.
			if (!recurse && cache.isLoaded(dbGetType(), 3))
				return;
				
			// The same list feeds both the statement builder and the loader, so the column
			// positions agree.
			List<String> dbLoadAttributesExecutableEntity = Arrays.asList(
				new String[]{
					"category",
					"uuid",
					"shortName",
					"minimumStartInterval",
					"reentrancyLevel",
					"symbol",
					"canBeInvokedConcurrently",
					"interruptCategory",
					"interruptSource"
				}
			);
			PreparedStatement query 
				= accessor.getPreparedStatement("ExecutableEntityActivationReason_dbLoadExecutableEntity");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"ExecutableEntityActivationReason_dbLoadExecutableEntity",
						accessor.createSelectIdsFromJoin(
							"CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type",
							"CMN2_ImplementationProps", "ID", "ExecutableEntity_ActivationReason_ID",
							dbLoadAttributesExecutableEntity.toArray(new String[dbLoadAttributesExecutableEntity.size()])
						)
					);
				}
			
				List<Pair<Long, IExecutableEntity>> referencedIds 
					= new ArrayList<Pair<Long, IExecutableEntity>>();
				// Fills referencedIds with pairs of (activation-reason ID from the join's last
				// column, executable entity).
				AbstractExecutableEntity.dbClassLoadAbstractExecutableEntity(
					m_tresosDB, query, dbLoadAttributesExecutableEntity, 
					recurse, referencedIds);
				
				// Reset first so that an entity with no referencing parent row ends up with a null
				// link.
				m_executableEntity = null;
				boolean isDbClassLoadExecutableEntityActivationReason = false;
				for (Pair<Long, IExecutableEntity> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IExecutableEntityActivationReason other = (IExecutableEntityActivationReason)
							cache.getEntity(dbGetType(), id);
					// On the first cache miss all activation reasons are loaded once; for example,
					// three uncached IDs cause one class-wide query, not three, and later misses
					// are not retried.
					if (other == null && !isDbClassLoadExecutableEntityActivationReason)
					{
						dbClassLoadExecutableEntityActivationReason(m_tresosDB, false);						
						isDbClassLoadExecutableEntityActivationReason = true;
						other = (IExecutableEntityActivationReason)
								cache.getEntity(dbGetType(), id);
					}
					// Assigns the field directly, bypassing the setter, so no save or parent-list
					// update happens during loading.
					if (other instanceof ExecutableEntityActivationReason)
						((ExecutableEntityActivationReason)other).m_executableEntity =
							(IExecutableEntity)referencedId.getLast();
				}
				// Marks the batch done so later non-recursive calls return at once.
				cache.setLoaded(dbGetType(), 3);
			
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Acts only for a persistent entity that has a parent.
	 */
	protected void dbSaveExecutableEntity(int ref)
	throws TresosDBException
	{
		if (dbIsPersistent() && m_executableEntity != null)
			dbSetExecutableEntity(m_executableEntity, ref);
	}	

	
	/**
	 * Static list of the seven entity types accepted as parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {
    		IARPackage.class,
    		IAUTOSAR.class,
    		IAtomicSwComponentType.class,
    		IBswInternalBehavior.class,
    		IBswModuleDescription.class,
    		IExecutableEntity.class,
    		ISwcInternalBehavior.class    
		});
	}
	/**
	 * The parent is only the lazily loaded executable entity; null when none is linked.
	 */
	public IClassEntity modelGetParent()
	{
			IClassEntity parent = null;
			parent = (IClassEntity)getExecutableEntity(); 
			if (parent != null)
				return parent;
			return null;
	}
	
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	/**
	 * Returns a fresh detached instance with no attributes set.
	 */
	public IClassEntity newInstance()
	{
		return new ExecutableEntityActivationReason();
	}
	
	/**
	 * Returns null for any argument.
	 */
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	
	/**
	 * No children are accepted; the child methods below throw for every name.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<>();
	}
	
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * There are no cases, so every name throws, as in the other child and reference lookups that
	 * follow.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name
				);
			}
	}
	
	public void modelRemoveChild(String name, IClassEntity child)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name
				);
			}
	}
	
	public boolean modelIsSingleValueChild(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name
				);
			}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name
				);
			}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name
				);
			}
	}
	
	public Class<?> modelGetChildType(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown child type " + name
				);
			}
	}
	
	public List<String> modelGetReferenceNames()
	{
			return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<>();
	}
	
	/**
	 * Throws for any name, since no association references exist.
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					name + " is not an association reference"
				);
	}
	
	public boolean modelIsReferenceAtpSplitable(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name
				);
			}
	}
	
	public boolean modelIsReferenceAutosarOrig(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name
				);
			}
	}
	
	public boolean modelIsReferenceOrdered(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown reference type " + name
				);
			}
	}
	
	
	
	public void modelAddReference(String name, IClassEntity ref)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name	
				);
			}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name	
				);
			}
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, 
					"Unknown association " + name
				);
			}
	}
	
	
	/**
	 * Shared by all instances and built on first use by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{
			switch (name)
			{
					
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name
				);
			}
	}
	
	/**
	 * Read-only, so callers cannot change the shared list.
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "symbol", "shortName","bitPosition" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns zero elements when the attribute is invalid and one otherwise; unknown names throw.
	 */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
				
		case "symbol": 
			if (isSymbolValid())
				results.add(getSymbol()); 
			break; 
				
		case "shortName": 
			if (isShortNameValid())
				results.add(getShortName()); 
			break; 
				
		case "bitPosition": 
			if (isBitPositionValid())
				results.add(getBitPosition());
			break; 
			
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name
			);
		}
		return results;
	}
		
	/**
	 * Order is symbol, shortName, bitPosition with invalid ones omitted, so positions shift: with
	 * symbol invalid the list is [shortName, bitPosition].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isSymbolValid())
			results.add(getSymbol()); 
		if (isShortNameValid())
			results.add(getShortName()); 
		if (isBitPositionValid())
			results.add(getBitPosition()); 
		return results;
	}
	
	/**
	 * The value must match the attribute type; bitPosition needs a Long, and an Integer fails the
	 * cast.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
				
		case "symbol":
			setSymbol((String)value); 
			break; 
				
		case "shortName":
			setShortName((String)value); 
			break; 
				
		case "bitPosition":
			setBitPosition((Long)value); 
			break; 
			
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name
			);
		}
	}
	
	/**
	 * The value is ignored; the attribute is only marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
				
		case "symbol":
			setSymbolInvalid(); 
			break; 
				
		case "shortName":
			setShortNameInvalid(); 
			break; 
				
		case "bitPosition":
			setBitPositionInvalid(); 
			break; 
			
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name
			);
		}
	}
	
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
				
		case "symbol":
			return true;  
				
		case "shortName":
			return true;  
				
		case "bitPosition":
			return true;  
			
		default:
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_TYPE, 
				"Unknown attribute " + name
			);
		}
	}
	
	/**
	 * bitPosition reports the primitive long.class, while modelGetAttribute returns it boxed as a
	 * Long.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
			switch (name)
			{
					
			case "symbol":
				return String.class;
					
			case "shortName":
				return String.class;
					
			case "bitPosition":
				return long.class;
				
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name
				);
			}
	}
	
	
	/**
	 * Only an AbstractVerifier runs checks, the inherited ones first; a null or foreign verifier
	 * only adds a status entry, and only when status is non-null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyExecutableEntityActivationReason(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExecutableEntityActivationReason"));
		} 
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExecutableEntityActivationReason"));
		}
	}
	
	/**
	 * Looks up definitions by the factory's model type and the entity name.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "ExecutableEntityActivationReason"
		);
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "ExecutableEntityActivationReason", attributeName
		);
	}

	/**
	 * Renames inside the parent when one is linked, so the parent sees the change.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		// Null-safe comparison that ignores a change to an equal name.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
			// During dbLoad the parent is neither loaded nor notified.
			if (!m_dbLoop) {
				IEntity parent = getExecutableEntity();
				if (parent != null) {
					// Renaming through the parent needs the abstract implementation.
					if ( !(parent instanceof AbstractExecutableEntity) ) 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractExecutableEntity.class.getSimpleName());
					// The parent's rename and this name change happen under the parent's lock.
					synchronized (parent) {
						((AbstractExecutableEntity)parent).renameActivationReason(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}

}
