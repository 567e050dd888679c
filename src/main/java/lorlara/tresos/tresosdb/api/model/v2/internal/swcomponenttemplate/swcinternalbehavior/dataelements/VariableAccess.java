package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccessScopeEnum;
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
import java.util.UUID;

/**
 * <p>
 * Java class for VariableAccess complex type.
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * </p>
 * 
 * <pre>
 *          
 * &lt;complexType name="VariableAccess">
 *   &lt;complexContent>
 *     &lt;extension base="{http://autosar.org/schema/r4.0}AbstractAccessPoint">
 *       &lt;sequence>
 *         &lt;element name="accessedVariable" type="{http://autosar.org/schema/r4.0}AutosarVariableRef" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="scope" type="{http://autosar.org/schema/r4.0}VariableAccessScopeEnum" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings("unused")
public class VariableAccess extends AbstractAccessPoint implements IPersistentEntity, IIdentifiableClassEntity,
		IVariableAccess, IConstants, IModelElementNames {

	/**
	 * Creates a new instance of this entity.
	 */
	protected VariableAccess() {
		// Set the UUID field of the entity before the entity is written to
		// database.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new entity instance with the short name given by the argument.
	 * 
	 * @param shortName
	 *            The short name to use for this entity instance.
	 */
	public VariableAccess(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Set the UUID field of the entity before the entity is written to
		// database.
		setUuid(UUID.randomUUID().toString());
	}
	
	/** {@inheritDoc} */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Callers get the interface type, not this implementation class.
		return IVariableAccess.class;
	}	
	
	/** The database discriminator value of this entity type */
	final public static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(VariableAccess.class);

	/** The Scope of this entity. */
	protected VariableAccessScopeEnum m_scope;

	/**
	 * Loads the entity with the given id from the given TresosDB.
	 */
	@Deprecated
	public VariableAccess(TresosDB tresosDB, long id) {
		// This constructor is reached by reflection from dbClassLoadCreateClassVariableAccess and
		// loads the row at once. A missing row or a wrong type leaves only the id and database
		// set, because dbLoad then returns false.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public VariableAccess(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reached by reflection when an attribute list is available. The row is read from the
		// caller's current result position, and the result set stays open.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/** {@inheritDoc} */
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Check if TresosDB is changed
		if (m_tresosDB == tresosDB) {
			// Returning when the database is unchanged stops the propagation to the child from
			// repeating on every call.
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// set tresosDB of the child entity
		if (m_accessedVariable != null) {
			((AbstractARObject) m_accessedVariable).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every VariableAccess row of the shared access-point table. The id query carries no
	 * attribute columns, so each new instance runs its own select in dbLoad, which costs one query
	 * per row not already cached.
	 */
	public static LinkedHashSet<IVariableAccess> dbClassLoadVariableAccess(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// get prepared statement to query ids
		PreparedStatement selectIds = accessor.getPreparedStatement("VariableAccess_selectIds");
		// Prepared statements are kept in the accessor by name and created only on first use.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("VariableAccess_selectIds", accessor.createSelectIds(
					"SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", null));
		}

		return dbClassLoadVariableAccess(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one row by id. Returns null when the id has no row, when the row is of another type,
	 * or when binding the id fails.
	 */
	public static IVariableAccess dbClassLoadVariableAccess(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// get prepared statement to query ids
		PreparedStatement selectClassById = accessor.createPreparedStatement("VariableAccess_selectClassById",
				accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID",
						"AbstractAccessPoint_Type", null));
		// Unlike the other queries, this statement is created on every call instead of being
		// looked up by name first.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IVariableAccess> loadedClasses = dbClassLoadVariableAccess(tresosDB, selectClassById, null, recurse);
		// A query by one id yields at most one entity. An empty or null result maps to null.
		return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
	}

	public static LinkedHashSet<IVariableAccess> dbClassLoadVariableAccess(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadVariableAccess(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the query and turns each row into an entity, reusing instances already cached. When
	 * referingIds is given, the last column of each row is paired with the entity read from it;
	 * callers use these pairs to find the owner row that referred to the entity.
	 */
	public static LinkedHashSet<IVariableAccess> dbClassLoadVariableAccess(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IVariableAccess>> referingIds) {
		LinkedHashSet<IVariableAccess> classes = new LinkedHashSet<IVariableAccess>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All reads from one database go through its accessor lock, so the result set is
			// consumed before another thread can run a statement on the same accessor.
			synchronized (accessor) {
				// execute query
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// Query failures are queued on the database instead of thrown, and the caller
					// receives the empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// read data
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IVariableAccess o = dbClassLoadCreateClassVariableAccess(tresosDB, result, attributes);
					// Rows of types that are not IVariableAccess, and rows that failed to read,
					// are skipped; they do not end the loop.
					if (o == null) {
						continue;
					}
					// The LinkedHashSet keeps row order, and a cached instance returned twice is
					// stored once.
					classes.add(o);
					// read refering ids
					if (referingIds != null) {
						referingIds
								.add(new Pair<Long, IVariableAccess>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded after the lock is released and the result set is
			// closed, because each dbLoadReferenced call runs queries of its own.
			if (recurse) {
				// load referenced objects
				for (IVariableAccess o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}	

	public static LinkedHashMap<String, IVariableAccess> dbClassLoadIdentifiableVariableAccess(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableVariableAccess(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IVariableAccess> dbClassLoadIdentifiableVariableAccess(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IVariableAccess>> referingIds) {
		LinkedHashMap<String, IVariableAccess> classes = new LinkedHashMap<String, IVariableAccess>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// execute query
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
				// read data
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IVariableAccess o = dbClassLoadCreateClassVariableAccess(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The map is keyed by short name. When two rows share a name, the later row
					// replaces the earlier value but keeps the first one's position. A null short
					// name becomes a null key.
					classes.put(o.getShortName(), o);
					// read refering ids
					if (referingIds != null) {
						referingIds
								.add(new Pair<Long, IVariableAccess>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				// load referenced objects
				for (IVariableAccess o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}	
	
	/**
	 * Builds or reuses the entity for the current row. Column 1 must hold the id and column 2 the
	 * discriminator.
	 */
	@SuppressWarnings("unchecked")
	private static IVariableAccess dbClassLoadCreateClassVariableAccess(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// get specific type
			String discriminator = result.getString(2);
			// The discriminator picks the concrete class, so rows of subclasses come back as
			// instances of those subclasses.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IVariableAccess.class.isAssignableFrom(type))
				return null;

			// search in cache
			IVariableAccess o = (IVariableAccess) accessor.getPersistentEntityCache()
					.getEntity(AbstractAccessPoint.class, id);
			// Entities are cached under AbstractAccessPoint.class, so one row maps to one instance
			// whichever subtype query found it.
			if (o == null) {
				try {
					// Without an attribute list, the new instance queries its own row. With a
					// list, it reads the columns of the current row.
					if (attributes == null) {
						// Reflection needs a public constructor with exactly these parameter
						// types. The deprecated constructors of this class serve that lookup, and
						// removing or changing them ends in the IllegalStateException below.
						Constructor<?> c = ((Class<IVariableAccess>) type).getConstructor(TresosDB.class, long.class);
						o = ((Constructor<IVariableAccess>) c).newInstance(tresosDB, id);
					} else {
						Constructor<?> c = ((Class<IVariableAccess>) type).getConstructor(TresosDB.class, long.class,
								ResultSet.class, List.class);
						o = ((Constructor<IVariableAccess>) c).newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Every reflective failure is wrapped here in an unchecked
					// IllegalStateException, including an exception thrown by dbLoad inside the
					// constructor.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),
							e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// check pre-conditions
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A result set cannot be read without its attribute list, so both must be given to
			// skip the own query. If either is missing, this method selects the row itself by
			// m_dbId, and a result passed in alone is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				// query all single attributes of super class (select * from ...
				// where id = ...)
				PreparedStatement stmnt = accessor.getPreparedStatement("VariableAccess_selectClassSingleAttributes");
				// The order of this array fixes the column order of the select, and with it the
				// indexes computed further down.
				final String[] attrs = new String[] { "returnValueProvision", "category", "uuid", "shortName",
						"scope" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("VariableAccess_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_AbstractAccessPoint",
										"ID", "AbstractAccessPoint_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// When there is no row for m_dbId, the method returns false and no field of
					// the entity is changed.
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
			/*
			 * check if result set was loaded from correct super-class
			 * information: assumes that the 2nd column in the query select the
			 * discriminator column
			 */
			try {
				String discriminator = result.getString(2);
				// A row whose discriminator names a different type stored in the shared
				// SWC2_AbstractAccessPoint table is rejected here, so an id from a sibling type
				// cannot be loaded into this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			// get attributes attributes
			try {
				// While m_dbLoop is true the setters called below still call dbSave, but dbSave
				// returns at once, so the values just read are not written back to the row.
				// setShortName also skips the parent rename while the flag is set. The finally
				// block clears the flag on every exit path, including a thrown exception.
				m_dbLoop = true;

				// load ReturnValueProvision attribute
				int idx = attributes.indexOf("returnValueProvision") + 3;;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf throws IllegalArgumentException for a stored name that is not a
					// constant of the enum. That is not a SQLException, so it is not caught below
					// and leaves this method after the finally block has cleared m_dbLoop.
					setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
				}
				else{
					setReturnValueProvisionInvalid();
				}
				// load Category attribute
				idx = attributes.indexOf("category") + 3;;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else{
					setCategoryInvalid();
				}
				// load Uuid attribute
				idx = attributes.indexOf("uuid") + 3;;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else{
					setUuidInvalid();
				}
				// load ShortName attribute
				idx = attributes.indexOf("shortName") + 3;;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else{
					setShortNameInvalid();
				}
				// load Scope attribute
				idx = attributes.indexOf("scope") + 3;;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setScope(VariableAccessScopeEnum.valueOf(result.getString(idx)));
				}
				else{
					setScopeInvalid();
				}
			
				// Only a result set opened by this method is closed here. A result set passed in
				// by the caller belongs to the row loop in dbClassLoadVariableAccess, which keeps
				// calling next() on it after this entity's constructor returns.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// clear custom attributes
			m_customAttributes = null;

			return true;
		}
	}

	/** {@inheritDoc} */
	public void dbLoadReferenced() throws TresosDBException {
		
		// AccessedVariable: Load referenced object
		dbLoadAccessedVariable(false);
		// RunnableEntityOfReadLocalVariable: Load referenced object
		dbLoadRunnableEntityOfReadLocalVariable(false);
		// RunnableEntityOfDataReceivePointByValue: Load referenced object
		dbLoadRunnableEntityOfDataReceivePointByValue(false);
		// RunnableEntityOfWrittenLocalVariable: Load referenced object
		dbLoadRunnableEntityOfWrittenLocalVariable(false);
		// RunnableEntityOfDataWriteAccess: Load referenced object
		dbLoadRunnableEntityOfDataWriteAccess(false);
		// RunnableEntityOfDataReadAccess: Load referenced object
		dbLoadRunnableEntityOfDataReadAccess(false);
		// RunnableEntityOfDataReceivePointByArgument: Load referenced object
		dbLoadRunnableEntityOfDataReceivePointByArgument(false);
		// RunnableEntityOfDataSendPoint: Load referenced object
		dbLoadRunnableEntityOfDataSendPoint(false);
		// ReceiverComSpec: Load referenced object
		dbLoadReceiverComSpec(false);
	}

	/** {@inheritDoc} */
	public void dbSave() throws TresosDBException {
		// Only an attached entity that has an id is saved. A new or detached entity stays in
		// memory until it is saved with a database.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/** {@inheritDoc} */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** {@inheritDoc} */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is set while dbLoad is reading a row, so setter calls made during the read do
		// not write the row back.
		if (m_dbLoop) {
			return;
		}

		// check if object is persistent to a different database
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// check refs flag
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// A persistent entity that is given a database explicitly is not written again unless only
		// references are requested. dbSave() passes null instead, which skips this return and
		// reaches the update branch; that is how the attribute setters write changes of an
		// attached entity.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// entity is already persistent
			return;
		}

		// set tresosDB
		if (tresosDB == null) {
			// With no database given, the one already set is used. It must be non-null at this
			// point, because its accessor is used below.
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must belong to the same database before this row is written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// start transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// When a caller already holds a transaction, this save joins it and neither commits nor
		// rolls back. Only a transaction begun here is ended here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// With refs equal to 2, only references are written and the entity row is left
			// untouched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				/*
				 * sanity check that this entity is persistent when saving only
				 * references
				 */
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveAccessedVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityOfReadLocalVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityOfDataReceivePointByValue(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityOfWrittenLocalVariable(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityOfDataWriteAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityOfDataReadAccess(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityOfDataReceivePointByArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntityOfDataSendPoint(DB_SAVE_ASSOCIATIONS);
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
			} else {
				// check if single attributes must be flushed
				if (m_dbId < 0) {
					// save single attributes of super class
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("VariableAccess_insertSingleAttributes");
					try {
						// create statement
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"VariableAccess_insertSingleAttributes",
									accessor.createInsertRow("SWC2_AbstractAccessPoint",
											"AbstractAccessPoint_Type",
											new String[] { "returnValueProvision",
													"category",
													"uuid",
													"shortName",
													"scope" }));
						}

						// bind discriminator value
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// bind returnValueProvision attribute (parameter offset
						// = 2)
						if (isReturnValueProvisionValid()) {
							insertSingleAttributes.setString(2, getReturnValueProvision().toString());
						} else {
							// An invalid attribute is stored as SQL NULL. dbLoad turns that back
							// into the matching set...Invalid call.
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						// bind Category attribute (parameter offset = 3)
						if (isCategoryValid()) {
							insertSingleAttributes.setString(3, getCategory());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// bind Uuid attribute (parameter offset = 4)
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// bind ShortName attribute (parameter offset = 5)
						if (isShortNameValid()) {
							insertSingleAttributes.setString(5, getShortName());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						// bind Scope attribute (parameter offset = 6)
						if (isScopeValid()) {
							insertSingleAttributes.setString(6, getScope().toString());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}

						// execute statement
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						// get new id of inserted object
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// add object to persistent entity cache
					accessor.getPersistentEntityCache().addEntity(this);

					// save contained child entity
					dbSaveAccessedVariable(DB_SAVE_ENTITY);
					
					// save referenced entities
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// The entity row is inserted, its id fetched with queryId and the
						// contained accessedVariable saved before any references. The child's
						// foreign key needs this entity's id, and the cache is filled only once
						// the id is known.
						dbSaveAccessedVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityOfReadLocalVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityOfDataReceivePointByValue(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityOfWrittenLocalVariable(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityOfDataWriteAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityOfDataReadAccess(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityOfDataReceivePointByArgument(DB_SAVE_ASSOCIATIONS);
						dbSaveRunnableEntityOfDataSendPoint(DB_SAVE_ASSOCIATIONS);
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// update single attributes of super class
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("VariableAccess_updateSingleAttributes");
					try {
						// create statement
						if (updateSingleAttributes == null) {
							// The update uses the same parameter layout as the insert: 1 for the
							// discriminator, 2 to 6 for the attributes, and the row id bound last
							// at 7.
							updateSingleAttributes = accessor.createPreparedStatement(
									"VariableAccess_updateSingleAttributes",
									accessor.createUpdateRow("SWC2_AbstractAccessPoint",
											"ID",
											"AbstractAccessPoint_Type",
											new String[] { "returnValueProvision",
													"category",
													"uuid",
													"shortName",
													"scope" }));
						}

						// bind discriminator value
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// bind ReturnValueProvision attribute (parameter offset
						// = 2)
						if (isReturnValueProvisionValid()) {
							updateSingleAttributes.setString(2, getReturnValueProvision().toString());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						// bind Category attribute (parameter offset = 3)
						if (isCategoryValid()) {
							updateSingleAttributes.setString(3, getCategory());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// bind Uuid attribute (parameter offset = 4)
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// bind ShortName attribute (parameter offset = 5)
						if (isShortNameValid()) {
							updateSingleAttributes.setString(5, getShortName());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						// bind Scope attribute (parameter offset = 6)
						if (isScopeValid()) {
							updateSingleAttributes.setString(6, getScope().toString());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}

						// bind id attribute
						updateSingleAttributes.setLong(7, m_dbId);

						// execute statement
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							// Zero updated rows and several updated rows are both treated as
							// failure.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
									+ " of SWC2_AbstractAccessPoint"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// roll back if the transaction was not committed
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/** {@inheritDoc} */
	public void dbDelete() throws TresosDBException {
		// check if the entity is persistent at all
		if (!dbIsPersistent()) {
			// the entity is not persistent
			return;
		}

		// delete contained objects of AccessedVariable
		unsetAllAccessedVariable();
		// delete contained objects of RunnableEntityOfReadLocalVariable
		unsetAllRunnableEntityOfReadLocalVariable();
		// delete contained objects of RunnableEntityOfDataReceivePointByValue
		unsetAllRunnableEntityOfDataReceivePointByValue();
		// delete contained objects of RunnableEntityOfWrittenLocalVariable
		unsetAllRunnableEntityOfWrittenLocalVariable();
		// delete contained objects of RunnableEntityOfDataWriteAccess
		unsetAllRunnableEntityOfDataWriteAccess();
		// delete contained objects of RunnableEntityOfDataReadAccess
		unsetAllRunnableEntityOfDataReadAccess();
		// delete contained objects of
		// RunnableEntityOfDataReceivePointByArgument
		unsetAllRunnableEntityOfDataReceivePointByArgument();
		// delete contained objects of RunnableEntityOfDataSendPoint
		unsetAllRunnableEntityOfDataSendPoint();
		// delete contained objects of ReceiverComSpec
		unsetAllReceiverComSpec();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;

		// delete custom attributes
		dbDeleteCustomAttributes();

		// delete single attributes of super class (delete this from database)
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The same transaction rule as in dbSave applies: begin and commit only when no outer
		// transaction exists.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// create Query
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("VariableAccess_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"VariableAccess_removeSingleAttributes", accessor.deleteRowById(
									"SWC2_AbstractAccessPoint", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone raises
				// no error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After the entity leaves the cache, its id is reset to -1. Every m_dbId < 0 check then
		// treats it as not persistent, and a later save inserts a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// delete id and TresosDB
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	

    /** Role AccessedVariable of this entity. */
    private IAutosarVariableRef m_accessedVariable = null;
    
    /** Role RunnableEntityOfReadLocalVariable of this entity. */
    private IRunnableEntity m_runnableEntityOfReadLocalVariable = null;
    
    /** Role RunnableEntityOfDataReceivePointByValue of this entity. */
    private IRunnableEntity m_runnableEntityOfDataReceivePointByValue = null;
    
    /** Role RunnableEntityOfWrittenLocalVariable of this entity. */
    private IRunnableEntity m_runnableEntityOfWrittenLocalVariable = null;
    
    /** Role RunnableEntityOfDataWriteAccess of this entity. */
    private IRunnableEntity m_runnableEntityOfDataWriteAccess = null;
    
    /** Role RunnableEntityOfDataReadAccess of this entity. */
    private IRunnableEntity m_runnableEntityOfDataReadAccess = null;
    
    /** Role RunnableEntityOfDataReceivePointByArgument of this entity. */
    private IRunnableEntity m_runnableEntityOfDataReceivePointByArgument = null;
    
    /** Role RunnableEntityOfDataSendPoint of this entity. */
    private IRunnableEntity m_runnableEntityOfDataSendPoint = null;
    
    /** Role ReceiverComSpec of this entity. */
    private IReceiverComSpec m_receiverComSpec = null;
    
	/**
	 * Sets attribute {@link #m_scope}.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	@Override
	public synchronized void setScope(VariableAccessScopeEnum scope) throws TresosDBException {
		// When the entity is persistent, the new value is written at once through dbSave. On a
		// detached entity only the field changes, and during dbLoad the write is skipped.
		m_scope = scope;

		// save this object
		dbSave();
	}
	
	/**
	 * Gets attribute {@link #m_scope}.
	 * 
	 * @return the value of m_scope attribute.
	 */
	@Override
	public synchronized VariableAccessScopeEnum getScope() {
		return m_scope;
	}
	
    /**
     * Gets attribute {@link #m_scope} if it is valid.
     * 
     * @return the value of m_scope attribute.
     * @throws TresosDBException
     *             If {@link #m_scope} is not valid.
     */
    @Override
    public synchronized VariableAccessScopeEnum getValidScope() throws TresosDBException {
        if(!isScopeValid()) {
            throw newInvalidQueryException("Scope");
        }
        return getScope();
    }    	

    /**
     * Returns if attribute {@link #m_scope} is valid.
     * 
     * @return true if attribute {@link #m_scope} is valid.
     */
    @Override
    public synchronized boolean isScopeValid() {
        // Null is the invalid state. dbLoad sets it for a NULL column, and dbSave stores it as SQL
        // NULL.
        return m_scope != null;
    }
    
    /**
     * Returns if attribute {@link #m_scope} is optional.
     * 
     * @return true if attribute {@link #m_scope} is optional.
     */
    @Override
    public synchronized boolean isScopeOptional() {
		return true;
	}    

    /**
     * Sets attribute {@link #m_scope} invalid.
     * 
     * @throws TresosDBException
     *             If the attribute is optional and an unexpected error occurred.
     */
    @Override
    public synchronized void setScopeInvalid() throws TresosDBException {
        // Writes the NULL through dbSave in the same way as setScope.
        m_scope = null;
        dbSave();
    }
	/**
	 * Sets reference {@link #m_accessedVariable}.
	 * 
	 * @param accessedVariable
	 *            The new accessedVariable reference of this entity.
	 */
	protected void setAccessedVariable_(IAutosarVariableRef accessedVariable) {
		setAccessedVariable(accessedVariable);
	}

	/**
	 * Gets reference {@link #m_accessedVariable}, loading it from database if needed.
	 * 
	 * @return The accessedVariable reference of this entity.
	 */
	protected AutosarVariableRef getAccessedVariable_() {
		dbLoadAccessedVariable(false);
		return (AutosarVariableRef) m_accessedVariable;
	}

    /**
     * Sets reference {@link #m_accessedVariable} after checking the new value
     * and updates the inverse reference.
     * 
     * @param accessedVariable
     *            The new AccessedVariable reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setAccessedVariable(IAutosarVariableRef accessedVariable) throws TresosDBException {
        // make sure the value of accessedVariable is loaded from database.
        dbLoadAccessedVariable(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_accessedVariable == accessedVariable) {
            // The comparison is by identity, so an equal but distinct instance counts as a change.
            return;
        }

        // Checks run only after the no-change return, so setting the current value again never
        // throws. m_accessedVariable is not assigned in this method; the change goes through the
        // child's nonRecursiveSetVariableAccess. When the argument is null the current value is
        // non-null, because equal values returned above.
        checkSetAccessedVariable(accessedVariable);

        // If the new value is 'null', the inverse reference is set to
        // 'null'. Otherwise the 'opposite' lower reference is set to 'this'.
        if (accessedVariable == null) {
            ((AutosarVariableRef) m_accessedVariable).nonRecursiveSetVariableAccess(null);
        } else {
            ((AutosarVariableRef) accessedVariable).nonRecursiveSetVariableAccess(this);
        }
    }

	/**
	 * Sets reference {@link #m_accessedVariable} within this object without
	 * updating the inverse reference.
	 * 
	 * @param accessedVariable
	 *            The new AccessedVariable reference of this entity.
	 */
	public void nonRecursiveSetAccessedVariable(IAutosarVariableRef accessedVariable)
			throws TresosDBException {
		// make sure the value of accessedVariable is loaded from database.
		dbLoadAccessedVariable(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_accessedVariable == accessedVariable) {
			return;
		}

		// set accessedVariable reference to new value
		m_accessedVariable = accessedVariable;

		// save new reference value to database
		if (m_accessedVariable != null) {
			// Only a non-null child is written to the database. Clearing the reference changes
			// only the field.
			dbSetAccessedVariable(m_accessedVariable);
		}
		clearShortNameCache();
	}

    private void checkSetAccessedVariable(IAutosarVariableRef accessedVariable) throws TresosDBException {
        if (accessedVariable == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) accessedVariable).modelGetParent();
        // A child that is already stored but has no parent is a root entity, and a root cannot
        // become a child.
        if (accessedVariable.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        // Both sides must share one database when both have one. A side that is not attached is
        // accepted.
        if (dbGetTresosDB() != null && accessedVariable.dbGetTresosDB() != null
                && dbGetTresosDB() != accessedVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        // Make checks for AUTOSAR entities.
        if (accessedVariable instanceof IIdentifiableClassEntity) {
            // Check if short name of accessedVariable is used by another
            // sibling entity.
            checkAddNewShortNameChild((IIdentifiableClassEntity) accessedVariable);
        }
    }

    /**
	 * Unsets all reference {@link #m_accessedVariable} and performs additional
	 * operations.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void unsetAllAccessedVariable() throws TresosDBException {
		setAccessedVariable(null);
	}

	/** {@inheritDoc} */
	public IAutosarVariableRef getAccessedVariable() throws TresosDBException {
		// load the referenced object
		dbLoadAccessedVariable(false);

		// return the object
		return m_accessedVariable;
	}
	
	/** {@inheritDoc} */
	@Override
	public IAutosarVariableRef getValidAccessedVariable() throws TresosDBException {
		if (!isAccessedVariableValid()) {
			throw newInvalidQueryException("AccessedVariable");
		}
		return getAccessedVariable();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isAccessedVariableValid() throws TresosDBException {
		dbLoadAccessedVariable(false);

		return m_accessedVariable != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isAccessedVariableOptional() {
		return true;
	}

	/**
	 * Saves referenced object of {@link #m_accessedVariable} to database.
	 * 
	 * @param accessedVariable
	 *            The new AccessedVariable reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetAccessedVariable(IAutosarVariableRef accessedVariable) throws TresosDBException {
		// A ref of 3 saves both the child's row and its references.
		dbSetAccessedVariable(accessedVariable, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves referenced object of {@link #m_accessedVariable} to database.
	 * 
	 * @param accessedVariable
	 *            The new AccessedVariable reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetAccessedVariable(IAutosarVariableRef accessedVariable, int ref) throws TresosDBException {
		// Nothing happens for an entity that is not persistent. The reference is written later,
		// when dbSave calls dbSaveAccessedVariable.
		if (dbIsPersistent()) {
			// if not already done ensure that the child entity is om database
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// The child is saved first so it has an id for the update below. With ref 2, a
				// child that is already stored is saved again so that its own references are
				// written.
				if (!accessedVariable.dbIsPersistent()) {
					((IPersistentEntity) accessedVariable).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) accessedVariable).dbSave(m_tresosDB, ref);				
				}
				
				// store reference
				long otherId = accessedVariable.dbGetId();
	
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbSetAccessedVariable");
				try {
					if (query == null) {
						query = accessor
								.createPreparedStatement(
										"VariableAccess_dbSetAccessedVariable",
										accessor.createUpdateRow("SWC2_AutosarVariableRef",
												"ID", null,
												new String[] {
														"AutosarVariableRef_VariableAccess_ID" }));
					}
					// The foreign key lives in the child's row. Parameter 1 sets
					// AutosarVariableRef_VariableAccess_ID to this entity's id, and parameter 2
					// selects the child row by its ID. For example, owner id 7 and child id 42 set
					// that column to 7 in row 42.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB
							.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads value of {@link #m_accessedVariable} from database.
	 * 
	 * @param recurse
	 *            Indicates weather referenced objects should be loaded also.
	 */
	protected void dbLoadAccessedVariable(boolean recurse) {
		// This loads the role for every VariableAccess of this type at once, not only for this
		// entity, and marks it as done in the cache under flag 10. Later calls with recurse false
		// return early; recurse true always queries again.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					// The loaded flag is kept per entity type, not per instance, so one load
					// serves all instances. Each role uses its own number, from 10 for
					// accessedVariable to 18 for receiverComSpec. Two roles sharing a number would
					// make the second one skip its load.
					if (cache.isLoaded(dbGetType(), 10)) {
						return;
					}
				}
				// The empty list selects only the key columns of the child rows.
				List<String> dbLoadAttributesAccessedVariable = Arrays
						.asList(new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadAccessedVariable");


				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadAccessedVariable",
								accessor.createSelectRow(
										"SWC2_AutosarVariableRef", "ID",
										null, "AutosarVariableRef_VariableAccess_ID",
										dbLoadAttributesAccessedVariable
												.toArray(new String[dbLoadAttributesAccessedVariable.size()])));
					}

					List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long, IAutosarVariableRef>>();

					// load the referenced child in to the cache
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB,
									query, dbLoadAttributesAccessedVariable,
									recurse, referencedIds);

					// The field is reset before the values are handed out, so an entity without a
					// child row ends with null rather than a stale value.
					m_accessedVariable = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IAutosarVariableRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The first value of each pair is the owning VariableAccess id, read from
						// the last column of the row. The owner must be in the cache to receive
						// its value.
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						// A missing owner triggers one load of all VariableAccess rows, at most
						// once per call. That load also fills the cache for the pairs that follow.
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						// Owners still missing after that load, and owners of another class, are
						// skipped.
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_accessedVariable = referencedId.getLast();
						}						
					}
					// The role is marked as loaded even when no rows came back, so an empty role
					// is not queried again.
					cache.setLoaded(this.dbGetType(), 10);
					clearShortNameCache();
				} catch (TresosDBException e) {
					// On error the flag stays unset, so the next call tries the load again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_accessedVariable} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveAccessedVariable(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_accessedVariable != null) {
			dbSetAccessedVariable(m_accessedVariable, ref);
		}
	}
	/**
	 * Sets reference {@link #m_runnableEntityOfReadLocalVariable}.
	 * 
	 * @param runnableEntityOfReadLocalVariable
	 *            The new runnableEntityOfReadLocalVariable reference of this
	 *            entity.
	 */
	protected void setRunnableEntityOfReadLocalVariable_(IRunnableEntity runnableEntityOfReadLocalVariable) {
		setRunnableEntityOfReadLocalVariable(runnableEntityOfReadLocalVariable);
	}
	
	/**
	 * Gets reference {@link #m_runnableEntityOfReadLocalVariable}, loading it
	 * from database if needed.
	 * 
	 * @return The runnableEntityOfReadLocalVariable reference of this entity.
	 */
	protected RunnableEntity getRunnableEntityOfReadLocalVariable_() {
		dbLoadRunnableEntityOfReadLocalVariable(false);
		return (RunnableEntity) m_runnableEntityOfReadLocalVariable;
	}

    /**
     * Sets reference {@link #m_runnableEntityOfReadLocalVariable} after
     * checking the new value.
     * 
     * @param runnableEntityOfReadLocalVariable
     *            The new RunnableEntityOfReadLocalVariable reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setRunnableEntityOfReadLocalVariable(IRunnableEntity runnableEntityOfReadLocalVariable) throws TresosDBException {
        // make sure the value of runnableEntityOfReadLocalVariable is loaded
        // from database.
        dbLoadRunnableEntityOfReadLocalVariable(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_runnableEntityOfReadLocalVariable == runnableEntityOfReadLocalVariable) {
            return;
        }

        checkSetRunnableEntityOfReadLocalVariable(runnableEntityOfReadLocalVariable);

        nonRecursiveSetRunnableEntityOfReadLocalVariable(runnableEntityOfReadLocalVariable);
    }

	/**
	 * Sets reference {@link #m_runnableEntityOfReadLocalVariable} within this
	 * object and updates the parent's child list.
	 * 
	 * @param runnableEntityOfReadLocalVariable
	 *            The new RunnableEntityOfReadLocalVariable reference of this
	 *            entity.
	 */
	public void nonRecursiveSetRunnableEntityOfReadLocalVariable(
			IRunnableEntity runnableEntityOfReadLocalVariable) throws TresosDBException {
		// make sure the value of runnableEntityOfReadLocalVariable is loaded
		// from database.
		dbLoadRunnableEntityOfReadLocalVariable(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_runnableEntityOfReadLocalVariable == runnableEntityOfReadLocalVariable) {
			return;
		}

		// set runnableEntityOfReadLocalVariable reference to new value
		// set inverse reference: copy current ReadLocalVariable reference
		IRunnableEntity old = m_runnableEntityOfReadLocalVariable;
		// The old parent first drops this entity from its own list.
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveReadLocalVariable(this);
		}
		
		// Removing the parent deletes this entity from the database and detaches it from its
		// database.
		if (runnableEntityOfReadLocalVariable == null) {
			m_runnableEntityOfReadLocalVariable = null;
			dbUnsetRunnableEntityOfReadLocalVariable(old);
			this.dbSetTresosDB(null);
		}
		
		m_runnableEntityOfReadLocalVariable = runnableEntityOfReadLocalVariable;

		// save new reference value to database
		if (m_runnableEntityOfReadLocalVariable != null) {
			if (m_runnableEntityOfReadLocalVariable instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntityOfReadLocalVariable)
						.nonRecursiveAddReadLocalVariable(this);
			}
			// The entity takes over the new parent's database before the reference is stored.
			// Through dbSetTresosDB this also reaches the accessedVariable child.
			dbSetTresosDB(m_runnableEntityOfReadLocalVariable.dbGetTresosDB());
			dbSetRunnableEntityOfReadLocalVariable(m_runnableEntityOfReadLocalVariable);
		}
	}

    private void checkSetRunnableEntityOfReadLocalVariable(IRunnableEntity runnableEntityOfReadLocalVariable)
            throws TresosDBException {
        if (runnableEntityOfReadLocalVariable == null) {
            return;
        }

        // An attached entity with no parent in any role is a root, and a root cannot be given a
        // parent. modelHasParent loads every role to decide this.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // Both sides must share one database when both have one.
        if (dbGetTresosDB() != null && runnableEntityOfReadLocalVariable.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntityOfReadLocalVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_runnableEntityOfReadLocalVariable} and
     * performs additional operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllRunnableEntityOfReadLocalVariable() throws TresosDBException {
        setRunnableEntityOfReadLocalVariable(null);
    }

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntityOfReadLocalVariable() throws TresosDBException {
		// load the referenced object
		dbLoadRunnableEntityOfReadLocalVariable(false);

		// return the object
		return m_runnableEntityOfReadLocalVariable;
	}
	
	/** {@inheritDoc} */
	public IRunnableEntity getValidRunnableEntityOfReadLocalVariable() throws TresosDBException {
		if (!isRunnableEntityOfReadLocalVariableValid()) {
			throw newInvalidQueryException("RunnableEntityOfReadLocalVariable");
		}
		return getRunnableEntityOfReadLocalVariable();
	}

	/** {@inheritDoc} */
	public boolean isRunnableEntityOfReadLocalVariableValid() throws TresosDBException {
		// Validity is read through the getter, so the check loads the role from the database.
		return (getRunnableEntityOfReadLocalVariable() != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRunnableEntityOfReadLocalVariableOptional() {
		return true;
	}

	/**
	 * Stores the reference {@link #m_runnableEntityOfReadLocalVariable};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfReadLocalVariable
	 *            The new RunnableEntityOfReadLocalVariable reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfReadLocalVariable(IRunnableEntity runnableEntityOfReadLocalVariable) throws TresosDBException {
		dbSetRunnableEntityOfReadLocalVariable(runnableEntityOfReadLocalVariable, DB_SAVE_BOTH);
	}
	
	/**
	 * Stores the reference {@link #m_runnableEntityOfReadLocalVariable};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfReadLocalVariable
	 *            The new RunnableEntityOfReadLocalVariable reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfReadLocalVariable(IRunnableEntity runnableEntityOfReadLocalVariable, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its
	 * RunnableEntityOfReadLocalVariable parent was removed.
	 * 
	 * @param runnableEntityOfReadLocalVariable
	 *            The previous parent entity.
	 */
	private void dbUnsetRunnableEntityOfReadLocalVariable(IRunnableEntity runnableEntityOfReadLocalVariable) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_runnableEntityOfReadLocalVariable} from
	 * database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadRunnableEntityOfReadLocalVariable(boolean recurse) {
		// Same scheme as dbLoadAccessedVariable, under flag 11. The join through
		// RunnableEntity_ReadLocalVariable_ID loads the owning runnable entities for all
		// VariableAccess rows and hands each one to its owner.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 11)) {
						return;
					}
				}
				// These names fix the columns the join selects for each runnable entity, and they
				// are passed on as its attribute list.
				List<String> dbLoadAttributesRunnableEntityOfReadLocalVariable = Arrays
						.asList(new String[] { "minimumStartInterval",
								"reentrancyLevel", "category", "uuid",
								"shortName", "symbol",
								"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadRunnableEntityOfReadLocalVariable");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadRunnableEntityOfReadLocalVariable",
								accessor.createSelectIdsFromJoin(
										"CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID",
										"RunnableEntity_ReadLocalVariable_ID",
										dbLoadAttributesRunnableEntityOfReadLocalVariable
												.toArray(new String[dbLoadAttributesRunnableEntityOfReadLocalVariable.size()])));
					}

					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

					// load the referenced child in to the cache
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
									query, dbLoadAttributesRunnableEntityOfReadLocalVariable,
									recurse, referencedIds);

					m_runnableEntityOfReadLocalVariable = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_runnableEntityOfReadLocalVariable = referencedId.getLast();
						}						
					}
					cache.setLoaded(this.dbGetType(), 11);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_runnableEntityOfReadLocalVariable} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveRunnableEntityOfReadLocalVariable(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntityOfReadLocalVariable != null) {
			dbSetRunnableEntityOfReadLocalVariable(m_runnableEntityOfReadLocalVariable, ref);
		}
	}
	/**
	 * Sets reference {@link #m_runnableEntityOfDataReceivePointByValue}.
	 * 
	 * @param runnableEntityOfDataReceivePointByValue
	 *            The new runnableEntityOfDataReceivePointByValue reference of
	 *            this entity.
	 */
	protected void setRunnableEntityOfDataReceivePointByValue_(IRunnableEntity runnableEntityOfDataReceivePointByValue) {
		setRunnableEntityOfDataReceivePointByValue(runnableEntityOfDataReceivePointByValue);
	}
	
	/**
	 * Gets reference {@link #m_runnableEntityOfDataReceivePointByValue},
	 * loading it from database if needed.
	 * 
	 * @return The runnableEntityOfDataReceivePointByValue reference of this
	 *         entity.
	 */
	protected RunnableEntity getRunnableEntityOfDataReceivePointByValue_() {
		dbLoadRunnableEntityOfDataReceivePointByValue(false);
		return (RunnableEntity) m_runnableEntityOfDataReceivePointByValue;
	}

    /**
     * Sets reference {@link #m_runnableEntityOfDataReceivePointByValue} after
     * checking the new value.
     * 
     * @param runnableEntityOfDataReceivePointByValue
     *            The new RunnableEntityOfDataReceivePointByValue reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setRunnableEntityOfDataReceivePointByValue(IRunnableEntity runnableEntityOfDataReceivePointByValue)
            throws TresosDBException {
        // make sure the value of runnableEntityOfDataReceivePointByValue is loaded
        // from database.
        dbLoadRunnableEntityOfDataReceivePointByValue(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_runnableEntityOfDataReceivePointByValue == runnableEntityOfDataReceivePointByValue) {
            return;
        }

        checkSetRunnableEntityOfDataReceivePointByValue(runnableEntityOfDataReceivePointByValue);

        nonRecursiveSetRunnableEntityOfDataReceivePointByValue(runnableEntityOfDataReceivePointByValue);
    }

	/**
	 * Sets reference {@link #m_runnableEntityOfDataReceivePointByValue} within this
	 * object and updates the parent's child list.
	 * 
	 * @param runnableEntityOfDataReceivePointByValue
	 *            The new RunnableEntityOfDataReceivePointByValue reference of this
	 *            entity.
	 */
	public void nonRecursiveSetRunnableEntityOfDataReceivePointByValue(
			IRunnableEntity runnableEntityOfDataReceivePointByValue) throws TresosDBException {
		// make sure the value of runnableEntityOfDataReceivePointByValue is loaded
		// from database.
		dbLoadRunnableEntityOfDataReceivePointByValue(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_runnableEntityOfDataReceivePointByValue == runnableEntityOfDataReceivePointByValue) {
			return;
		}

		// set runnableEntityOfDataReceivePointByValue reference to new value
		// set inverse reference: copy current DataReceivePointByValue reference
		IRunnableEntity old = m_runnableEntityOfDataReceivePointByValue;
		// The old parent first drops this entity from its own list.
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveDataReceivePointByValue(this);
		}
		
		// Removing this parent deletes the entity from the database and detaches it.
		if (runnableEntityOfDataReceivePointByValue == null) {
			m_runnableEntityOfDataReceivePointByValue = null;
			dbUnsetRunnableEntityOfDataReceivePointByValue(old);
			this.dbSetTresosDB(null);
		}
		
		m_runnableEntityOfDataReceivePointByValue = runnableEntityOfDataReceivePointByValue;

		// save new reference value to database
		if (m_runnableEntityOfDataReceivePointByValue != null) {
			if (m_runnableEntityOfDataReceivePointByValue instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntityOfDataReceivePointByValue)
						.nonRecursiveAddDataReceivePointByValue(this);
			}
			// The new parent's database is taken over before the reference is stored.
			dbSetTresosDB(m_runnableEntityOfDataReceivePointByValue.dbGetTresosDB());
			dbSetRunnableEntityOfDataReceivePointByValue(m_runnableEntityOfDataReceivePointByValue);
		}
	}

    private void checkSetRunnableEntityOfDataReceivePointByValue(IRunnableEntity runnableEntityOfDataReceivePointByValue)
            throws TresosDBException {
        if (runnableEntityOfDataReceivePointByValue == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && runnableEntityOfDataReceivePointByValue.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntityOfDataReceivePointByValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_runnableEntityOfDataReceivePointByValue} and performs additional
     * operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllRunnableEntityOfDataReceivePointByValue() throws TresosDBException {
        setRunnableEntityOfDataReceivePointByValue(null);
    }

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntityOfDataReceivePointByValue() throws TresosDBException {
		// load the referenced object
		dbLoadRunnableEntityOfDataReceivePointByValue(false);

		// return the object
		return m_runnableEntityOfDataReceivePointByValue;
	}
	
	/** {@inheritDoc} */
	public IRunnableEntity getValidRunnableEntityOfDataReceivePointByValue() throws TresosDBException {
		if (!isRunnableEntityOfDataReceivePointByValueValid()) {
			throw newInvalidQueryException("RunnableEntityOfDataReceivePointByValue");
		}
		return getRunnableEntityOfDataReceivePointByValue();
	}

	/** {@inheritDoc} */
	public boolean isRunnableEntityOfDataReceivePointByValueValid() throws TresosDBException {
		return (getRunnableEntityOfDataReceivePointByValue() != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRunnableEntityOfDataReceivePointByValueOptional() {
		return true;
	}

	/**
	 * Stores the reference {@link #m_runnableEntityOfDataReceivePointByValue};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfDataReceivePointByValue
	 *            The new RunnableEntityOfDataReceivePointByValue reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataReceivePointByValue(IRunnableEntity runnableEntityOfDataReceivePointByValue) throws TresosDBException {
		dbSetRunnableEntityOfDataReceivePointByValue(runnableEntityOfDataReceivePointByValue, DB_SAVE_BOTH);
	}
	
	/**
	 * Stores the reference {@link #m_runnableEntityOfDataReceivePointByValue};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfDataReceivePointByValue
	 *            The new RunnableEntityOfDataReceivePointByValue reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataReceivePointByValue(IRunnableEntity runnableEntityOfDataReceivePointByValue, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its
	 * RunnableEntityOfDataReceivePointByValue parent was removed.
	 * 
	 * @param runnableEntityOfDataReceivePointByValue
	 *            The previous parent entity.
	 */
	private void dbUnsetRunnableEntityOfDataReceivePointByValue(IRunnableEntity runnableEntityOfDataReceivePointByValue) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_runnableEntityOfDataReceivePointByValue} from
	 * database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadRunnableEntityOfDataReceivePointByValue(boolean recurse) {
		// Same scheme as dbLoadAccessedVariable, under flag 12, joined through
		// RunnableEntity_DataReceivePointByValue_ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 12)) {
						return;
					}
				}
				List<String> dbLoadAttributesRunnableEntityOfDataReceivePointByValue = Arrays
						.asList(new String[] { "minimumStartInterval",
								"reentrancyLevel", "category", "uuid",
								"shortName", "symbol",
								"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataReceivePointByValue");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataReceivePointByValue",
								accessor.createSelectIdsFromJoin(
										"CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID",
										"RunnableEntity_DataReceivePointByValue_ID",
										dbLoadAttributesRunnableEntityOfDataReceivePointByValue
												.toArray(new String[dbLoadAttributesRunnableEntityOfDataReceivePointByValue.size()])));
					}

					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

					// load the referenced child in to the cache
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
									query, dbLoadAttributesRunnableEntityOfDataReceivePointByValue,
									recurse, referencedIds);

					m_runnableEntityOfDataReceivePointByValue = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_runnableEntityOfDataReceivePointByValue = referencedId.getLast();
						}						
					}
					cache.setLoaded(this.dbGetType(), 12);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_runnableEntityOfDataReceivePointByValue} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveRunnableEntityOfDataReceivePointByValue(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntityOfDataReceivePointByValue != null) {
			dbSetRunnableEntityOfDataReceivePointByValue(m_runnableEntityOfDataReceivePointByValue, ref);
		}
	}
	/**
	 * Sets reference {@link #m_runnableEntityOfWrittenLocalVariable}.
	 * 
	 * @param runnableEntityOfWrittenLocalVariable
	 *            The new runnableEntityOfWrittenLocalVariable reference of this
	 *            entity.
	 */
	protected void setRunnableEntityOfWrittenLocalVariable_(IRunnableEntity runnableEntityOfWrittenLocalVariable) {
		setRunnableEntityOfWrittenLocalVariable(runnableEntityOfWrittenLocalVariable);
	}
	
	/**
	 * Gets reference {@link #m_runnableEntityOfWrittenLocalVariable}, loading
	 * it from database if needed.
	 * 
	 * @return The runnableEntityOfWrittenLocalVariable reference of this entity.
	 */
	protected RunnableEntity getRunnableEntityOfWrittenLocalVariable_() {
		dbLoadRunnableEntityOfWrittenLocalVariable(false);
		return (RunnableEntity) m_runnableEntityOfWrittenLocalVariable;
	}

    /**
     * Sets reference {@link #m_runnableEntityOfWrittenLocalVariable} after
     * checking the new value.
     * 
     * @param runnableEntityOfWrittenLocalVariable
     *            The new RunnableEntityOfWrittenLocalVariable reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setRunnableEntityOfWrittenLocalVariable(IRunnableEntity runnableEntityOfWrittenLocalVariable)
            throws TresosDBException {
        // make sure the value of runnableEntityOfWrittenLocalVariable is loaded
        // from database.
        dbLoadRunnableEntityOfWrittenLocalVariable(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_runnableEntityOfWrittenLocalVariable == runnableEntityOfWrittenLocalVariable) {
            return;
        }

        checkSetRunnableEntityOfWrittenLocalVariable(runnableEntityOfWrittenLocalVariable);

        nonRecursiveSetRunnableEntityOfWrittenLocalVariable(runnableEntityOfWrittenLocalVariable);
    }

	/**
	 * Sets reference {@link #m_runnableEntityOfWrittenLocalVariable} within this
	 * object and updates the parent's child list.
	 * 
	 * @param runnableEntityOfWrittenLocalVariable
	 *            The new RunnableEntityOfWrittenLocalVariable reference of this
	 *            entity.
	 */
	public void nonRecursiveSetRunnableEntityOfWrittenLocalVariable(
			IRunnableEntity runnableEntityOfWrittenLocalVariable) throws TresosDBException {
		// make sure the value of runnableEntityOfWrittenLocalVariable is loaded
		// from database.
		dbLoadRunnableEntityOfWrittenLocalVariable(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_runnableEntityOfWrittenLocalVariable == runnableEntityOfWrittenLocalVariable) {
			return;
		}

		// set runnableEntityOfWrittenLocalVariable reference to new value
		// set inverse reference: copy current WrittenLocalVariable reference
		IRunnableEntity old = m_runnableEntityOfWrittenLocalVariable;
		// The old parent first drops this entity from its own list.
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveWrittenLocalVariable(this);
		}
		
		// Removing this parent deletes the entity from the database and detaches it.
		if (runnableEntityOfWrittenLocalVariable == null) {
			m_runnableEntityOfWrittenLocalVariable = null;
			dbUnsetRunnableEntityOfWrittenLocalVariable(old);
			this.dbSetTresosDB(null);
		}
		
		m_runnableEntityOfWrittenLocalVariable = runnableEntityOfWrittenLocalVariable;

		// save new reference value to database
		if (m_runnableEntityOfWrittenLocalVariable != null) {
			if (m_runnableEntityOfWrittenLocalVariable instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntityOfWrittenLocalVariable)
						.nonRecursiveAddWrittenLocalVariable(this);
			}
			dbSetTresosDB(m_runnableEntityOfWrittenLocalVariable.dbGetTresosDB());
			dbSetRunnableEntityOfWrittenLocalVariable(m_runnableEntityOfWrittenLocalVariable);
		}
	}

    private void checkSetRunnableEntityOfWrittenLocalVariable(IRunnableEntity runnableEntityOfWrittenLocalVariable)
            throws TresosDBException {
        if (runnableEntityOfWrittenLocalVariable == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && runnableEntityOfWrittenLocalVariable.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntityOfWrittenLocalVariable.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_runnableEntityOfWrittenLocalVariable} and
     * performs additional operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllRunnableEntityOfWrittenLocalVariable() throws TresosDBException {
        setRunnableEntityOfWrittenLocalVariable(null);
    }

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntityOfWrittenLocalVariable() throws TresosDBException {
		// load the referenced object
		dbLoadRunnableEntityOfWrittenLocalVariable(false);

		// return the object
		return m_runnableEntityOfWrittenLocalVariable;
	}
	
	/** {@inheritDoc} */
	public IRunnableEntity getValidRunnableEntityOfWrittenLocalVariable() throws TresosDBException {
		if (!isRunnableEntityOfWrittenLocalVariableValid()) {
			throw newInvalidQueryException("RunnableEntityOfWrittenLocalVariable");
		}
		return getRunnableEntityOfWrittenLocalVariable();
	}

	/** {@inheritDoc} */
	public boolean isRunnableEntityOfWrittenLocalVariableValid() throws TresosDBException {
		return (getRunnableEntityOfWrittenLocalVariable() != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRunnableEntityOfWrittenLocalVariableOptional() {
		return true;
	}

	/**
	 * Stores the reference {@link #m_runnableEntityOfWrittenLocalVariable};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfWrittenLocalVariable
	 *            The new RunnableEntityOfWrittenLocalVariable reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfWrittenLocalVariable(IRunnableEntity runnableEntityOfWrittenLocalVariable) throws TresosDBException {
		dbSetRunnableEntityOfWrittenLocalVariable(runnableEntityOfWrittenLocalVariable, DB_SAVE_BOTH);
	}
	
	/**
	 * Stores the reference {@link #m_runnableEntityOfWrittenLocalVariable};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfWrittenLocalVariable
	 *            The new RunnableEntityOfWrittenLocalVariable reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfWrittenLocalVariable(IRunnableEntity runnableEntityOfWrittenLocalVariable, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its
	 * RunnableEntityOfWrittenLocalVariable parent was removed.
	 * 
	 * @param runnableEntityOfWrittenLocalVariable
	 *            The previous parent entity.
	 */
	private void dbUnsetRunnableEntityOfWrittenLocalVariable(IRunnableEntity runnableEntityOfWrittenLocalVariable) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_runnableEntityOfWrittenLocalVariable} from
	 * database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadRunnableEntityOfWrittenLocalVariable(boolean recurse) {
		// Same scheme as dbLoadAccessedVariable, under flag 13, joined through
		// RunnableEntity_WrittenLocalVariable_ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 13)) {
						return;
					}
				}
				List<String> dbLoadAttributesRunnableEntityOfWrittenLocalVariable = Arrays
						.asList(new String[] { "minimumStartInterval",
								"reentrancyLevel", "category", "uuid",
								"shortName", "symbol",
								"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadRunnableEntityOfWrittenLocalVariable");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadRunnableEntityOfWrittenLocalVariable",
								accessor.createSelectIdsFromJoin(
										"CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID",
										"RunnableEntity_WrittenLocalVariable_ID",
										dbLoadAttributesRunnableEntityOfWrittenLocalVariable
												.toArray(new String[dbLoadAttributesRunnableEntityOfWrittenLocalVariable.size()])));
					}

					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

					// load the referenced child in to the cache
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
									query, dbLoadAttributesRunnableEntityOfWrittenLocalVariable,
									recurse, referencedIds);

					m_runnableEntityOfWrittenLocalVariable = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_runnableEntityOfWrittenLocalVariable = referencedId.getLast();
						}						
					}
					cache.setLoaded(this.dbGetType(), 13);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_runnableEntityOfWrittenLocalVariable} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveRunnableEntityOfWrittenLocalVariable(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntityOfWrittenLocalVariable != null) {
			dbSetRunnableEntityOfWrittenLocalVariable(m_runnableEntityOfWrittenLocalVariable, ref);
		}
	}
	/**
	 * Sets reference {@link #m_runnableEntityOfDataWriteAccess}.
	 * 
	 * @param runnableEntityOfDataWriteAccess
	 *            The new runnableEntityOfDataWriteAccess reference of this
	 *            entity.
	 */
	protected void setRunnableEntityOfDataWriteAccess_(IRunnableEntity runnableEntityOfDataWriteAccess) {
		setRunnableEntityOfDataWriteAccess(runnableEntityOfDataWriteAccess);
	}
	
	/**
	 * Gets reference {@link #m_runnableEntityOfDataWriteAccess}, loading it
	 * from database if needed.
	 * 
	 * @return The runnableEntityOfDataWriteAccess reference of this entity.
	 */
	protected RunnableEntity getRunnableEntityOfDataWriteAccess_() {
		dbLoadRunnableEntityOfDataWriteAccess(false);
		return (RunnableEntity) m_runnableEntityOfDataWriteAccess;
	}

    /**
     * Sets reference {@link #m_runnableEntityOfDataWriteAccess} after checking
     * the new value.
     * 
     * @param runnableEntityOfDataWriteAccess
     *            The new RunnableEntityOfDataWriteAccess reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setRunnableEntityOfDataWriteAccess(IRunnableEntity runnableEntityOfDataWriteAccess)
            throws TresosDBException {
        // make sure the value of runnableEntityOfDataWriteAccess is loaded from
        // database.
        dbLoadRunnableEntityOfDataWriteAccess(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_runnableEntityOfDataWriteAccess == runnableEntityOfDataWriteAccess) {
            return;
        }

        checkSetRunnableEntityOfDataWriteAccess(runnableEntityOfDataWriteAccess);

        nonRecursiveSetRunnableEntityOfDataWriteAccess(runnableEntityOfDataWriteAccess);
    }

	/**
	 * Sets reference {@link #m_runnableEntityOfDataWriteAccess} within this
	 * object and updates the parent's child list.
	 * 
	 * @param runnableEntityOfDataWriteAccess
	 *            The new RunnableEntityOfDataWriteAccess reference of this
	 *            entity.
	 */
	public void nonRecursiveSetRunnableEntityOfDataWriteAccess(
			IRunnableEntity runnableEntityOfDataWriteAccess) throws TresosDBException {
		// make sure the value of runnableEntityOfDataWriteAccess is loaded from
		// database.
		dbLoadRunnableEntityOfDataWriteAccess(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_runnableEntityOfDataWriteAccess == runnableEntityOfDataWriteAccess) {
			return;
		}

		// set runnableEntityOfDataWriteAccess reference to new value set
		// inverse reference: copy current DataWriteAccess reference
		IRunnableEntity old = m_runnableEntityOfDataWriteAccess;
		// The old parent first drops this entity from its own list.
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveDataWriteAccess(this);
		}
		
		// Removing this parent deletes the entity from the database and detaches it.
		if (runnableEntityOfDataWriteAccess == null) {
			m_runnableEntityOfDataWriteAccess = null;
			dbUnsetRunnableEntityOfDataWriteAccess(old);
			this.dbSetTresosDB(null);
		}
		
		m_runnableEntityOfDataWriteAccess = runnableEntityOfDataWriteAccess;

		// save new reference value to database
		if (m_runnableEntityOfDataWriteAccess != null) {
			if (m_runnableEntityOfDataWriteAccess instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntityOfDataWriteAccess)
						.nonRecursiveAddDataWriteAccess(this);
			}
			dbSetTresosDB(m_runnableEntityOfDataWriteAccess.dbGetTresosDB());
			dbSetRunnableEntityOfDataWriteAccess(m_runnableEntityOfDataWriteAccess);
		}
	}

    private void checkSetRunnableEntityOfDataWriteAccess(IRunnableEntity runnableEntityOfDataWriteAccess)
            throws TresosDBException {
        if (runnableEntityOfDataWriteAccess == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && runnableEntityOfDataWriteAccess.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntityOfDataWriteAccess.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_runnableEntityOfDataWriteAccess} and
     * performs additional operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllRunnableEntityOfDataWriteAccess() throws TresosDBException {
        setRunnableEntityOfDataWriteAccess(null);
    }

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntityOfDataWriteAccess() throws TresosDBException {
		// load the referenced object
		dbLoadRunnableEntityOfDataWriteAccess(false);

		// return the object
		return m_runnableEntityOfDataWriteAccess;
	}
	
	/** {@inheritDoc} */
	public IRunnableEntity getValidRunnableEntityOfDataWriteAccess() throws TresosDBException {
		if (!isRunnableEntityOfDataWriteAccessValid()) {
			throw newInvalidQueryException("RunnableEntityOfDataWriteAccess");
		}
		return getRunnableEntityOfDataWriteAccess();
	}

	/** {@inheritDoc} */
	public boolean isRunnableEntityOfDataWriteAccessValid() throws TresosDBException {
		return (getRunnableEntityOfDataWriteAccess() != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRunnableEntityOfDataWriteAccessOptional() {
		return true;
	}

	/**
	 * Stores the reference {@link #m_runnableEntityOfDataWriteAccess};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfDataWriteAccess
	 *            The new RunnableEntityOfDataWriteAccess reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataWriteAccess(IRunnableEntity runnableEntityOfDataWriteAccess) throws TresosDBException {
		dbSetRunnableEntityOfDataWriteAccess(runnableEntityOfDataWriteAccess, DB_SAVE_BOTH);
	}
	/**
	 * Stores the reference {@link #m_runnableEntityOfDataWriteAccess};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfDataWriteAccess
	 *            The new RunnableEntityOfDataWriteAccess reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataWriteAccess(IRunnableEntity runnableEntityOfDataWriteAccess, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its
	 * RunnableEntityOfDataWriteAccess parent was removed.
	 * 
	 * @param runnableEntityOfDataWriteAccess
	 *            The previous parent entity.
	 */
	private void dbUnsetRunnableEntityOfDataWriteAccess(IRunnableEntity runnableEntityOfDataWriteAccess) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_runnableEntityOfDataWriteAccess} from database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadRunnableEntityOfDataWriteAccess(boolean recurse) {
		// Same scheme as dbLoadAccessedVariable, under flag 14, joined through
		// RunnableEntity_DataWriteAccess_ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 14)) {
						return;
					}
				}
				List<String> dbLoadAttributesRunnableEntityOfDataWriteAccess = Arrays
						.asList(new String[] { "minimumStartInterval",
								"reentrancyLevel", "category", "uuid",
								"shortName", "symbol",
								"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataWriteAccess");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataWriteAccess",
								accessor.createSelectIdsFromJoin(
										"CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID",
										"RunnableEntity_DataWriteAccess_ID",
										dbLoadAttributesRunnableEntityOfDataWriteAccess
												.toArray(new String[dbLoadAttributesRunnableEntityOfDataWriteAccess.size()])));
					}

					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

					// load the referenced child in to the cache
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
									query, dbLoadAttributesRunnableEntityOfDataWriteAccess,
									recurse, referencedIds);

					m_runnableEntityOfDataWriteAccess = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_runnableEntityOfDataWriteAccess = referencedId.getLast();
						}						
					}
					cache.setLoaded(this.dbGetType(), 14);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_runnableEntityOfDataWriteAccess} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveRunnableEntityOfDataWriteAccess(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntityOfDataWriteAccess != null) {
			dbSetRunnableEntityOfDataWriteAccess(m_runnableEntityOfDataWriteAccess, ref);
		}
	}
	/**
	 * Sets reference {@link #m_runnableEntityOfDataReadAccess}.
	 * 
	 * @param runnableEntityOfDataReadAccess
	 *            The new runnableEntityOfDataReadAccess reference of this
	 *            entity.
	 */
	protected void setRunnableEntityOfDataReadAccess_(IRunnableEntity runnableEntityOfDataReadAccess) {
		setRunnableEntityOfDataReadAccess(runnableEntityOfDataReadAccess);
	}
	
	/**
	 * Gets reference {@link #m_runnableEntityOfDataReadAccess}, loading it
	 * from database if needed.
	 * 
	 * @return The runnableEntityOfDataReadAccess reference of this entity.
	 */
	protected RunnableEntity getRunnableEntityOfDataReadAccess_() {
		dbLoadRunnableEntityOfDataReadAccess(false);
		return (RunnableEntity) m_runnableEntityOfDataReadAccess;
	}

    /**
     * Sets reference {@link #m_runnableEntityOfDataReadAccess} after checking
     * the new value.
     * 
     * @param runnableEntityOfDataReadAccess
     *            The new RunnableEntityOfDataReadAccess reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setRunnableEntityOfDataReadAccess(IRunnableEntity runnableEntityOfDataReadAccess)
            throws TresosDBException {
        // make sure the value of runnableEntityOfDataReadAccess is loaded from
        // database.
        dbLoadRunnableEntityOfDataReadAccess(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_runnableEntityOfDataReadAccess == runnableEntityOfDataReadAccess) {
            return;
        }

        checkSetRunnableEntityOfDataReadAccess(runnableEntityOfDataReadAccess);

        nonRecursiveSetRunnableEntityOfDataReadAccess(runnableEntityOfDataReadAccess);
    }

	/**
	 * Sets reference {@link #m_runnableEntityOfDataReadAccess} within this
	 * object and updates the parent's child list.
	 * 
	 * @param runnableEntityOfDataReadAccess
	 *            The new RunnableEntityOfDataReadAccess reference of this
	 *            entity.
	 */
	public void nonRecursiveSetRunnableEntityOfDataReadAccess(
			IRunnableEntity runnableEntityOfDataReadAccess) throws TresosDBException {
		// make sure the value of runnableEntityOfDataReadAccess is loaded from
		// database.
		dbLoadRunnableEntityOfDataReadAccess(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_runnableEntityOfDataReadAccess == runnableEntityOfDataReadAccess) {
			return;
		}

		// set runnableEntityOfDataReadAccess reference to new value set
		// inverse reference: copy current DataReadAccess reference
		IRunnableEntity old = m_runnableEntityOfDataReadAccess;
		// The old parent first drops this entity from its own list.
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveDataReadAccess(this);
		}
		
		// Removing this parent deletes the entity from the database and detaches it.
		if (runnableEntityOfDataReadAccess == null) {
			m_runnableEntityOfDataReadAccess = null;
			dbUnsetRunnableEntityOfDataReadAccess(old);
			this.dbSetTresosDB(null);
		}
		
		m_runnableEntityOfDataReadAccess = runnableEntityOfDataReadAccess;

		// save new reference value to database
		if (m_runnableEntityOfDataReadAccess != null) {
			if (m_runnableEntityOfDataReadAccess instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntityOfDataReadAccess)
						.nonRecursiveAddDataReadAccess(this);
			}
			dbSetTresosDB(m_runnableEntityOfDataReadAccess.dbGetTresosDB());
			dbSetRunnableEntityOfDataReadAccess(m_runnableEntityOfDataReadAccess);
		}
	}

    private void checkSetRunnableEntityOfDataReadAccess(IRunnableEntity runnableEntityOfDataReadAccess)
            throws TresosDBException {
        if (runnableEntityOfDataReadAccess == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && runnableEntityOfDataReadAccess.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntityOfDataReadAccess.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_runnableEntityOfDataReadAccess} and
     * performs additional operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllRunnableEntityOfDataReadAccess() throws TresosDBException {
        setRunnableEntityOfDataReadAccess(null);
    }

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntityOfDataReadAccess() throws TresosDBException {
		// load the referenced object
		dbLoadRunnableEntityOfDataReadAccess(false);

		// return the object
		return m_runnableEntityOfDataReadAccess;
	}
	
	/** {@inheritDoc} */
	public IRunnableEntity getValidRunnableEntityOfDataReadAccess() throws TresosDBException {
		if (!isRunnableEntityOfDataReadAccessValid()) {
			throw newInvalidQueryException("RunnableEntityOfDataReadAccess");
		}
		return getRunnableEntityOfDataReadAccess();
	}

	/** {@inheritDoc} */
	public boolean isRunnableEntityOfDataReadAccessValid() throws TresosDBException {
		return (getRunnableEntityOfDataReadAccess() != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRunnableEntityOfDataReadAccessOptional() {
		return true;
	}

	/**
	 * Stores the reference {@link #m_runnableEntityOfDataReadAccess};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfDataReadAccess
	 *            The new RunnableEntityOfDataReadAccess reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataReadAccess(IRunnableEntity runnableEntityOfDataReadAccess) throws TresosDBException {
		dbSetRunnableEntityOfDataReadAccess(runnableEntityOfDataReadAccess, DB_SAVE_BOTH);
	}
	/**
	 * Stores the reference {@link #m_runnableEntityOfDataReadAccess};
	 * currently does nothing.
	 * 
	 * @param runnableEntityOfDataReadAccess
	 *            The new RunnableEntityOfDataReadAccess reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataReadAccess(IRunnableEntity runnableEntityOfDataReadAccess, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its
	 * RunnableEntityOfDataReadAccess parent was removed.
	 * 
	 * @param runnableEntityOfDataReadAccess
	 *            The previous parent entity.
	 */
	private void dbUnsetRunnableEntityOfDataReadAccess(IRunnableEntity runnableEntityOfDataReadAccess) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_runnableEntityOfDataReadAccess} from database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadRunnableEntityOfDataReadAccess(boolean recurse) {
		// Same scheme as dbLoadAccessedVariable, under flag 15, joined through
		// RunnableEntity_DataReadAccess_ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 15)) {
						return;
					}
				}
				List<String> dbLoadAttributesRunnableEntityOfDataReadAccess = Arrays
						.asList(new String[] { "minimumStartInterval",
								"reentrancyLevel", "category", "uuid",
								"shortName", "symbol",
								"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataReadAccess");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataReadAccess",
								accessor.createSelectIdsFromJoin(
										"CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID",
										"RunnableEntity_DataReadAccess_ID",
										dbLoadAttributesRunnableEntityOfDataReadAccess
												.toArray(new String[dbLoadAttributesRunnableEntityOfDataReadAccess.size()])));
					}

					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

					// load the referenced child in to the cache
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
									query, dbLoadAttributesRunnableEntityOfDataReadAccess,
									recurse, referencedIds);

					m_runnableEntityOfDataReadAccess = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_runnableEntityOfDataReadAccess = referencedId.getLast();
						}						
					}
					cache.setLoaded(this.dbGetType(), 15);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_runnableEntityOfDataReadAccess} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveRunnableEntityOfDataReadAccess(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntityOfDataReadAccess != null) {
			dbSetRunnableEntityOfDataReadAccess(m_runnableEntityOfDataReadAccess, ref);
		}
	}
	/**
	 * Sets reference {@link #m_runnableEntityOfDataReceivePointByArgument}.
	 * 
	 * @param runnableEntityOfDataReceivePointByArgument
	 *            The new runnableEntityOfDataReceivePointByArgument reference of
	 *            this entity.
	 */
	protected void setRunnableEntityOfDataReceivePointByArgument_(
			IRunnableEntity runnableEntityOfDataReceivePointByArgument) {
		setRunnableEntityOfDataReceivePointByArgument(runnableEntityOfDataReceivePointByArgument);
	}
	
	/**
	 * Gets reference {@link #m_runnableEntityOfDataReceivePointByArgument},
	 * loading it from database if needed.
	 * 
	 * @return The runnableEntityOfDataReceivePointByArgument reference of this
	 *         entity.
	 */
	protected RunnableEntity getRunnableEntityOfDataReceivePointByArgument_() {
		dbLoadRunnableEntityOfDataReceivePointByArgument(false);
		return (RunnableEntity) m_runnableEntityOfDataReceivePointByArgument;
	}

    /**
     * Sets reference {@link #m_runnableEntityOfDataReceivePointByArgument}
     * after checking the new value.
     * 
     * @param runnableEntityOfDataReceivePointByArgument
     *            The new RunnableEntityOfDataReceivePointByArgument reference of
     *            this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setRunnableEntityOfDataReceivePointByArgument(IRunnableEntity runnableEntityOfDataReceivePointByArgument)
            throws TresosDBException {
        // make sure the value of runnableEntityOfDataReceivePointByArgument is
        // loaded from database.
        dbLoadRunnableEntityOfDataReceivePointByArgument(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_runnableEntityOfDataReceivePointByArgument == runnableEntityOfDataReceivePointByArgument) {
            return;
        }

        checkSetRunnableEntityOfDataReceivePointByArgument(runnableEntityOfDataReceivePointByArgument);

        nonRecursiveSetRunnableEntityOfDataReceivePointByArgument(runnableEntityOfDataReceivePointByArgument);
    }

	/**
	 * Sets reference {@link #m_runnableEntityOfDataReceivePointByArgument}
	 * within this object and updates the parent's child list.
	 * 
	 * @param runnableEntityOfDataReceivePointByArgument
	 *            The new RunnableEntityOfDataReceivePointByArgument reference of
	 *            this entity.
	 */
	public void nonRecursiveSetRunnableEntityOfDataReceivePointByArgument(
			IRunnableEntity runnableEntityOfDataReceivePointByArgument) throws TresosDBException {
		// make sure the value of runnableEntityOfDataReceivePointByArgument is
		// loaded from database.
		dbLoadRunnableEntityOfDataReceivePointByArgument(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_runnableEntityOfDataReceivePointByArgument == runnableEntityOfDataReceivePointByArgument) {
			return;
		}

		// set runnableEntityOfDataReceivePointByArgument reference to new value
		// set inverse reference: copy current DataReceivePointByArgument
		// reference
		IRunnableEntity old = m_runnableEntityOfDataReceivePointByArgument;
		// The old parent first drops this entity from its own list.
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveDataReceivePointByArgument(this);
		}
		
		// Removing this parent deletes the entity from the database and detaches it.
		if (runnableEntityOfDataReceivePointByArgument == null) {
			m_runnableEntityOfDataReceivePointByArgument = null;
			dbUnsetRunnableEntityOfDataReceivePointByArgument(old);
			this.dbSetTresosDB(null);
		}
		
		m_runnableEntityOfDataReceivePointByArgument = runnableEntityOfDataReceivePointByArgument;

		// save new reference value to database
		if (m_runnableEntityOfDataReceivePointByArgument != null) {
			if (m_runnableEntityOfDataReceivePointByArgument instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntityOfDataReceivePointByArgument)
						.nonRecursiveAddDataReceivePointByArgument(this);
			}
			dbSetTresosDB(m_runnableEntityOfDataReceivePointByArgument.dbGetTresosDB());
			dbSetRunnableEntityOfDataReceivePointByArgument(m_runnableEntityOfDataReceivePointByArgument);
		}
	}

    private void checkSetRunnableEntityOfDataReceivePointByArgument(IRunnableEntity runnableEntityOfDataReceivePointByArgument)
            throws TresosDBException {
        if (runnableEntityOfDataReceivePointByArgument == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && runnableEntityOfDataReceivePointByArgument.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntityOfDataReceivePointByArgument.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_runnableEntityOfDataReceivePointByArgument} and
     * performs additional operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllRunnableEntityOfDataReceivePointByArgument() throws TresosDBException {
        setRunnableEntityOfDataReceivePointByArgument(null);
    }

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntityOfDataReceivePointByArgument() throws TresosDBException {
		// load the referenced object
		dbLoadRunnableEntityOfDataReceivePointByArgument(false);

		// return the object
		return m_runnableEntityOfDataReceivePointByArgument;
	}

	/** {@inheritDoc} */
	public IRunnableEntity getValidRunnableEntityOfDataReceivePointByArgument() throws TresosDBException {
		if (!isRunnableEntityOfDataReceivePointByArgumentValid()) {
			throw newInvalidQueryException("RunnableEntityOfDataReceivePointByArgument");
		}
		return getRunnableEntityOfDataReceivePointByArgument();
	}

	/** {@inheritDoc} */
	public boolean isRunnableEntityOfDataReceivePointByArgumentValid() throws TresosDBException {
		return (getRunnableEntityOfDataReceivePointByArgument() != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRunnableEntityOfDataReceivePointByArgumentOptional() {
		return true;
	}

	/**
	 * Stores the reference
	 * {@link #m_runnableEntityOfDataReceivePointByArgument}; currently does
	 * nothing.
	 * 
	 * @param runnableEntityOfDataReceivePointByArgument
	 *            The new RunnableEntityOfDataReceivePointByArgument reference for
	 *            this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataReceivePointByArgument(IRunnableEntity runnableEntityOfDataReceivePointByArgument) throws TresosDBException {
		dbSetRunnableEntityOfDataReceivePointByArgument(runnableEntityOfDataReceivePointByArgument, DB_SAVE_BOTH);
	}
	
	/**
	 * Stores the reference
	 * {@link #m_runnableEntityOfDataReceivePointByArgument}; currently does
	 * nothing.
	 * 
	 * @param runnableEntityOfDataReceivePointByArgument
	 *            The new RunnableEntityOfDataReceivePointByArgument reference for
	 *            this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataReceivePointByArgument(IRunnableEntity runnableEntityOfDataReceivePointByArgument, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its
	 * RunnableEntityOfDataReceivePointByArgument parent was removed.
	 * 
	 * @param runnableEntityOfDataReceivePointByArgument
	 *            The previous parent entity.
	 */
	private void dbUnsetRunnableEntityOfDataReceivePointByArgument(IRunnableEntity runnableEntityOfDataReceivePointByArgument) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_runnableEntityOfDataReceivePointByArgument} from
	 * database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadRunnableEntityOfDataReceivePointByArgument(boolean recurse) {
		// Same scheme as dbLoadAccessedVariable, under flag 16, joined through
		// RunnableEntity_DataReceivePointByArgument_ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 16)) {
						return;
					}
				}
				List<String> dbLoadAttributesRunnableEntityOfDataReceivePointByArgument = Arrays
						.asList(new String[] { "minimumStartInterval",
								"reentrancyLevel", "category", "uuid",
								"shortName", "symbol",
								"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataReceivePointByArgument");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataReceivePointByArgument",
								accessor.createSelectIdsFromJoin(
										"CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID",
										"RunnableEntity_DataReceivePointByArgument_ID",
										dbLoadAttributesRunnableEntityOfDataReceivePointByArgument
												.toArray(new String[dbLoadAttributesRunnableEntityOfDataReceivePointByArgument.size()])));
					}

					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

					// load the referenced child in to the cache
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
									query, dbLoadAttributesRunnableEntityOfDataReceivePointByArgument,
									recurse, referencedIds);

					m_runnableEntityOfDataReceivePointByArgument = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_runnableEntityOfDataReceivePointByArgument = referencedId.getLast();
						}						
					}
					cache.setLoaded(this.dbGetType(), 16);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_runnableEntityOfDataReceivePointByArgument} to
	 * database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveRunnableEntityOfDataReceivePointByArgument(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntityOfDataReceivePointByArgument != null) {
			dbSetRunnableEntityOfDataReceivePointByArgument(m_runnableEntityOfDataReceivePointByArgument, ref);
		}
	}
	/**
	 * Sets reference {@link #m_runnableEntityOfDataSendPoint}.
	 * 
	 * @param runnableEntityOfDataSendPoint
	 *            The new runnableEntityOfDataSendPoint reference of this
	 *            entity.
	 */
	protected void setRunnableEntityOfDataSendPoint_(IRunnableEntity runnableEntityOfDataSendPoint) {
		setRunnableEntityOfDataSendPoint(runnableEntityOfDataSendPoint);
	}
	
	/**
	 * Gets reference {@link #m_runnableEntityOfDataSendPoint}, loading it
	 * from database if needed.
	 * 
	 * @return The runnableEntityOfDataSendPoint reference of this entity.
	 */
	protected RunnableEntity getRunnableEntityOfDataSendPoint_() {
		dbLoadRunnableEntityOfDataSendPoint(false);
		return (RunnableEntity) m_runnableEntityOfDataSendPoint;
	}

    /**
     * Sets reference {@link #m_runnableEntityOfDataSendPoint} after checking
     * the new value.
     * 
     * @param runnableEntityOfDataSendPoint
     *            The new RunnableEntityOfDataSendPoint reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setRunnableEntityOfDataSendPoint(IRunnableEntity runnableEntityOfDataSendPoint) throws TresosDBException {
        // make sure the value of runnableEntityOfDataSendPoint is loaded from
        // database.
        dbLoadRunnableEntityOfDataSendPoint(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_runnableEntityOfDataSendPoint == runnableEntityOfDataSendPoint) {
            return;
        }

        checkSetRunnableEntityOfDataSendPoint(runnableEntityOfDataSendPoint);

        nonRecursiveSetRunnableEntityOfDataSendPoint(runnableEntityOfDataSendPoint);
    }

	/**
	 * Sets reference {@link #m_runnableEntityOfDataSendPoint} within this
	 * object and updates the parent's child list.
	 * 
	 * @param runnableEntityOfDataSendPoint
	 *            The new RunnableEntityOfDataSendPoint reference of this
	 *            entity.
	 */
	public void nonRecursiveSetRunnableEntityOfDataSendPoint(
			IRunnableEntity runnableEntityOfDataSendPoint) throws TresosDBException {
		// make sure the value of runnableEntityOfDataSendPoint is loaded from
		// database.
		dbLoadRunnableEntityOfDataSendPoint(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_runnableEntityOfDataSendPoint == runnableEntityOfDataSendPoint) {
			return;
		}

		// set runnableEntityOfDataSendPoint reference to new value set inverse
		// reference: copy current DataSendPoint reference
		IRunnableEntity old = m_runnableEntityOfDataSendPoint;
		// The old parent first drops this entity from its own list.
		if (old instanceof RunnableEntity) {
			((RunnableEntity) old).nonRecursiveRemoveDataSendPoint(this);
		}
		
		// Removing this parent deletes the entity from the database and detaches it.
		if (runnableEntityOfDataSendPoint == null) {
			m_runnableEntityOfDataSendPoint = null;
			dbUnsetRunnableEntityOfDataSendPoint(old);
			this.dbSetTresosDB(null);
		}
		
		m_runnableEntityOfDataSendPoint = runnableEntityOfDataSendPoint;

		// save new reference value to database
		if (m_runnableEntityOfDataSendPoint != null) {
			if (m_runnableEntityOfDataSendPoint instanceof RunnableEntity) {
				((RunnableEntity) m_runnableEntityOfDataSendPoint)
						.nonRecursiveAddDataSendPoint(this);
			}
			dbSetTresosDB(m_runnableEntityOfDataSendPoint.dbGetTresosDB());
			dbSetRunnableEntityOfDataSendPoint(m_runnableEntityOfDataSendPoint);
		}
	}

    private void checkSetRunnableEntityOfDataSendPoint(IRunnableEntity runnableEntityOfDataSendPoint)
            throws TresosDBException {
        if (runnableEntityOfDataSendPoint == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && runnableEntityOfDataSendPoint.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntityOfDataSendPoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_runnableEntityOfDataSendPoint} and
     * performs additional operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllRunnableEntityOfDataSendPoint() throws TresosDBException {
        setRunnableEntityOfDataSendPoint(null);
    }

	/** {@inheritDoc} */
	public IRunnableEntity getRunnableEntityOfDataSendPoint() throws TresosDBException {
		// load the referenced object
		dbLoadRunnableEntityOfDataSendPoint(false);

		// return the object
		return m_runnableEntityOfDataSendPoint;
	}
	
	/** {@inheritDoc} */
	public IRunnableEntity getValidRunnableEntityOfDataSendPoint() throws TresosDBException {
		if (!isRunnableEntityOfDataSendPointValid()) {
			throw newInvalidQueryException("RunnableEntityOfDataSendPoint");
		}
		return getRunnableEntityOfDataSendPoint();
	}

	/** {@inheritDoc} */
	public boolean isRunnableEntityOfDataSendPointValid() throws TresosDBException {
		return (getRunnableEntityOfDataSendPoint() != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRunnableEntityOfDataSendPointOptional() {
		return true;
	}

	/**
	 * Stores the reference {@link #m_runnableEntityOfDataSendPoint}; currently
	 * does nothing.
	 * 
	 * @param runnableEntityOfDataSendPoint
	 *            The new RunnableEntityOfDataSendPoint reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataSendPoint(IRunnableEntity runnableEntityOfDataSendPoint) throws TresosDBException {
		dbSetRunnableEntityOfDataSendPoint(runnableEntityOfDataSendPoint, DB_SAVE_BOTH);
	}
	/**
	 * Stores the reference {@link #m_runnableEntityOfDataSendPoint}; currently
	 * does nothing.
	 * 
	 * @param runnableEntityOfDataSendPoint
	 *            The new RunnableEntityOfDataSendPoint reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetRunnableEntityOfDataSendPoint(IRunnableEntity runnableEntityOfDataSendPoint, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its
	 * RunnableEntityOfDataSendPoint parent was removed.
	 * 
	 * @param runnableEntityOfDataSendPoint
	 *            The previous parent entity.
	 */
	private void dbUnsetRunnableEntityOfDataSendPoint(IRunnableEntity runnableEntityOfDataSendPoint) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_runnableEntityOfDataSendPoint} from database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadRunnableEntityOfDataSendPoint(boolean recurse) {
		// Same scheme as dbLoadAccessedVariable, under flag 17, joined through
		// RunnableEntity_DataSendPoint_ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Lock object to prevent multiple threads from deleting
				// referenced objects
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 17)) {
						return;
					}
				}
				List<String> dbLoadAttributesRunnableEntityOfDataSendPoint = Arrays
						.asList(new String[] { "minimumStartInterval",
								"reentrancyLevel", "category", "uuid",
								"shortName", "symbol",
								"canBeInvokedConcurrently" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataSendPoint");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadRunnableEntityOfDataSendPoint",
								accessor.createSelectIdsFromJoin(
										"CMN2_ExecutableEntity", "ID",
										"ExecutableEntity_Type", "SWC2_AbstractAccessPoint", "ID",
										"RunnableEntity_DataSendPoint_ID",
										dbLoadAttributesRunnableEntityOfDataSendPoint
												.toArray(new String[dbLoadAttributesRunnableEntityOfDataSendPoint.size()])));
					}

					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();

					// load the referenced child in to the cache
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB,
									query, dbLoadAttributesRunnableEntityOfDataSendPoint,
									recurse, referencedIds);

					m_runnableEntityOfDataSendPoint = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_runnableEntityOfDataSendPoint = referencedId.getLast();
						}						
					}
					cache.setLoaded(this.dbGetType(), 17);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_runnableEntityOfDataSendPoint} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveRunnableEntityOfDataSendPoint(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntityOfDataSendPoint != null) {
			dbSetRunnableEntityOfDataSendPoint(m_runnableEntityOfDataSendPoint, ref);
		}
	}
	/**
	 * Sets reference {@link #m_receiverComSpec}.
	 * 
	 * @param receiverComSpec
	 *            The new receiverComSpec reference of this
	 *            entity.
	 */
	protected void setReceiverComSpec_(IReceiverComSpec receiverComSpec) {
		setReceiverComSpec(receiverComSpec);
	}
	
	/**
	 * Gets reference {@link #m_receiverComSpec}, loading it from database if
	 * needed.
	 * 
	 * @return The receiverComSpec reference of this entity.
	 */
	protected AbstractReceiverComSpec getReceiverComSpec_() {
		dbLoadReceiverComSpec(false);
		return (AbstractReceiverComSpec) m_receiverComSpec;
	}

    /**
     * Sets reference {@link #m_receiverComSpec} after checking the new value.
     * 
     * @param receiverComSpec
     *            The new ReceiverComSpec reference of this entity.
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    @Override
    public void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
        // make sure the value of receiverComSpec is loaded from database.
        dbLoadReceiverComSpec(false);

        // if the new value is equal to the old value there are no operations to
        // perform.
        if (m_receiverComSpec == receiverComSpec) {
            return;
        }

        checkSetReceiverComSpec(receiverComSpec);

        nonRecursiveSetReceiverComSpec(receiverComSpec);
    }

	/**
	 * Sets reference {@link #m_receiverComSpec} within this object and updates
	 * the replaceWith reference of the com spec.
	 * 
	 * @param receiverComSpec
	 *            The new ReceiverComSpec reference of this entity.
	 */
	public void nonRecursiveSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		// make sure the value of receiverComSpec is loaded from database.
		dbLoadReceiverComSpec(false);

		// if the new value is equal to the old value there are no operations to
		// perform.
		if (m_receiverComSpec == receiverComSpec) {
			return;
		}

		// set receiverComSpec reference to new value
		// set inverse reference: set to null
		IReceiverComSpec old = m_receiverComSpec;
		// The old com spec's replaceWith link to this entity is cleared before the switch.
		if(old instanceof AbstractReceiverComSpec){
			((AbstractReceiverComSpec)old).nonRecursiveSetReplaceWith(null);
		}
		// Removing the com spec deletes this entity from the database and detaches it, as with a
		// runnable-entity parent.
		if (receiverComSpec == null) {
			m_receiverComSpec = null;
			dbUnsetReceiverComSpec(old);
			this.dbSetTresosDB(null);
		}
		
		m_receiverComSpec = receiverComSpec;

		// save new reference value to database
		if (m_receiverComSpec != null) {
			// A com spec points to one VariableAccess only. If the new one is already bound to
			// another VariableAccess, that one drops its link before this entity takes over.
			if (m_receiverComSpec.getReplaceWith() instanceof VariableAccess) {
				((VariableAccess) m_receiverComSpec.getReplaceWith())
						.nonRecursiveSetReceiverComSpec(null);
			}
			if (m_receiverComSpec instanceof AbstractReceiverComSpec) {
				((AbstractReceiverComSpec) m_receiverComSpec).nonRecursiveSetReplaceWith(this);
			}
			// The com spec's database is taken over before the reference is stored.
			dbSetTresosDB(m_receiverComSpec.dbGetTresosDB());
			dbSetReceiverComSpec(m_receiverComSpec);
		}
	}

    private void checkSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
        if (receiverComSpec == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && receiverComSpec.dbGetTresosDB() != null
                && dbGetTresosDB() != receiverComSpec.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Unsets all reference {@link #m_receiverComSpec} and performs additional
     * operations.
     * 
     * @throws TresosDBException
     *             If an unexpected error occurred.
     */
    protected void unsetAllReceiverComSpec() throws TresosDBException {
        setReceiverComSpec(null);
    }

	/** {@inheritDoc} */
	public IReceiverComSpec getReceiverComSpec() throws TresosDBException {
		// load the referenced object
		dbLoadReceiverComSpec(false);

		// return the object
		return m_receiverComSpec;
	}
	
	/** {@inheritDoc} */
	public IReceiverComSpec getValidReceiverComSpec() throws TresosDBException {
		if (!isReceiverComSpecValid()) {
			throw newInvalidQueryException("ReceiverComSpec");
		}
		return getReceiverComSpec();
	}

	/** {@inheritDoc} */
	public boolean isReceiverComSpecValid() throws TresosDBException {
		dbLoadReceiverComSpec(false);

		return (m_receiverComSpec != null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isReceiverComSpecOptional() {
		return true;
	}

	/**
	 * Stores the reference {@link #m_receiverComSpec}; currently does nothing.
	 * 
	 * @param receiverComSpec
	 *            The new ReceiverComSpec reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException {
		dbSetReceiverComSpec(receiverComSpec, DB_SAVE_BOTH);
	}
	/**
	 * Stores the reference {@link #m_receiverComSpec}; currently does nothing.
	 * 
	 * @param receiverComSpec
	 *            The new ReceiverComSpec reference for this entity.
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database after its ReceiverComSpec parent
	 * was removed.
	 * 
	 * @param receiverComSpec
	 *            The previous parent entity.
	 */
	private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec) {
		dbDelete();
	}

	/**
	 * Loads value of {@link #m_receiverComSpec} from database.
	 * 
	 * @param recurse
	 *            Indicates if referenced objects should be loaded also.
	 */
	protected void dbLoadReceiverComSpec(boolean recurse) throws TresosDBException {
		// Same scheme as dbLoadAccessedVariable, under flag 18. The join goes through
		// VariableAccess_ReceiverComSpec_ID in the com spec table, and the rows are read as
		// AbstractReceiverComSpec.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse) {
					if (cache.isLoaded(dbGetType(), 18)) {
						return;
					}
				}
				List<String> dbLoadAttributesReceiverComSpec = Arrays
						.asList(new String[] { "handleOutOfRange",
								"usesEndToEndProtection",
								"maxDeltaCounterInit",
								"handleOutOfRangeStatus",
								"maxNoNewOrRepeatedData",
								"syncCounterInit", "dataUpdatePeriod",
								"queueLength", "aliveTimeout",
								"handleTimeoutType", "handleNeverReceived",
								"enableUpdate", "handleDataStatus" });
				PreparedStatement query = accessor.getPreparedStatement("VariableAccess_dbLoadReceiverComSpec");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("VariableAccess_dbLoadReceiverComSpec",
								accessor.createSelectIdsFromJoin(
										"SWC2_RPortComSpec", "ID", "RPortComSpec_Type",
										"SWC2_AbstractAccessPoint", "ID",
										"VariableAccess_ReceiverComSpec_ID",
										dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()])));
					}

					List<Pair<Long, IReceiverComSpec>> referencedIds = new ArrayList<Pair<Long, IReceiverComSpec>>();

					// load the referenced child in to the cache
					AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB,
									query, dbLoadAttributesReceiverComSpec,
									recurse, referencedIds);

					m_receiverComSpec = null;

					boolean isDbClassLoadVariableAccess = false;

					for (Pair<Long, IReceiverComSpec> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IVariableAccess other = (IVariableAccess) cache.getEntity(
								dbGetType(), id);
						if ((other == null) && (!isDbClassLoadVariableAccess)) {
							dbClassLoadVariableAccess(m_tresosDB, false);
							isDbClassLoadVariableAccess = true;
							other = (IVariableAccess) cache.getEntity(
									dbGetType(), id);
						}
						if(other instanceof VariableAccess){
							((VariableAccess)other).m_receiverComSpec = referencedId.getLast();
						}										
					}
					cache.setLoaded(this.dbGetType(), 18);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves value of {@link #m_receiverComSpec} to database.
	 * 
	 * @throws TresosDBException
	 *             If an unexpected error occurred.
	 */
	protected void dbSaveReceiverComSpec(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_receiverComSpec != null) {
			dbSetReceiverComSpec(m_receiverComSpec, ref);
		}
	}

    /**
     * Gets list containing the interfaces of all potential parent classes of
     * this entity.
     * 
     * @return The list of parent classes.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // A fixed list of the interfaces a parent of this entity may have. A new list is built on
        // every call.
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractRequiredPortPrototype.class, IAtomicSwComponentType.class, IReceiverComSpec.class, IRunnableEntity.class, ISwComponentType.class, ISwcInternalBehavior.class });
    }

	/** {@inheritDoc} */
	@Override
	public IClassEntity modelGetParent() {
		// Roles are tried in this fixed order, and the first non-null one is the parent. The
		// receiver com spec counts as parent only when no runnable-entity role is set. Each getter
		// may run a database load.
		IClassEntity parent = (IClassEntity) getRunnableEntityOfReadLocalVariable();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRunnableEntityOfDataReceivePointByValue();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRunnableEntityOfWrittenLocalVariable();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRunnableEntityOfDataWriteAccess();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRunnableEntityOfDataReadAccess();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRunnableEntityOfDataReceivePointByArgument();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getRunnableEntityOfDataSendPoint();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity) getReceiverComSpec();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelHasParent() {
		// Loads every role that is still unset.
		return modelGetParent() != null;
	}
	
	/** {@inheritDoc} */
	@Override
	public IClassEntity newInstance() {
		// The new instance gets a fresh UUID from the protected constructor and has no short name.
		return new VariableAccess();
	}	
	
	/** {@inheritDoc} */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Matches only the current child instance, by identity.
		if (entity instanceof IAutosarVariableRef && getAccessedVariable() == entity) {
			return "accessedVariable";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	/** {@inheritDoc} */
	@Override
	public List<String> modelGetChildNames() {
		// Concurrent first calls may each build a list. The lists hold the same content, and the
		// field ends up with one of them.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"accessedVariable" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity accessedVariable = (IClassEntity) getAccessedVariable();
		if (accessedVariable != null) {
			results.add(accessedVariable);
		}
		return results;
	}
	
	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessedVariable":
			IClassEntity accessedVariable = (IClassEntity) getAccessedVariable();
			if (accessedVariable != null) {
				results.add(accessedVariable);
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "accessedVariable":
			if (!(child instanceof IAutosarVariableRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
			}
			setAccessedVariable((IAutosarVariableRef) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "accessedVariable":
			if (!(child instanceof IAutosarVariableRef)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IAutosarVariableRef.class.getSimpleName());
			}
			// Any IAutosarVariableRef passed in clears the single child, whether or not it is the
			// current one.
			setAccessedVariable(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "accessedVariable":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "accessedVariable":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "accessedVariable":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "accessedVariable":
			return IAutosarVariableRef.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * This type has no association references. The name list is empty, and every method that takes
	 * a reference name throws.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}	
	
	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"returnValueProvision",
					"category",
					"uuid",
					"shortName",
					"scope" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "returnValueProvision":
			if (isReturnValueProvisionValid()) {
				results.add(getReturnValueProvision());
			}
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
		case "scope":
			if (isScopeValid()) {
				results.add(getScope());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isReturnValueProvisionValid()) {
			results.add(getReturnValueProvision());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isScopeValid()) {
			results.add(getScope());
		}
		return results;
	}
	
	/** {@inheritDoc} */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "returnValueProvision":
			// A value of the wrong type fails with a ClassCastException from the cast.
			setReturnValueProvision((RteApiReturnValueProvisionEnum) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "scope":
			setScope((VariableAccessScopeEnum) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "returnValueProvision":
			setReturnValueProvisionInvalid();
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
		case "scope":
			setScopeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	
	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "returnValueProvision":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "scope":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	
	/** {@inheritDoc} */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "returnValueProvision":
			return RteApiReturnValueProvisionEnum.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "scope":
			return VariableAccessScopeEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		
		// Only an AbstractVerifier can check this type. A null or other verifier is reported on
		// status, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyVariableAccess(this, status);
			if (recursive) {
				// Recursion descends only into the contained accessedVariable, not into the
				// runnable-entity or com spec parents.
				if (getAccessedVariable() != null) {
					getAccessedVariable().verify(verifier, true, status);
				}
			}
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess"));
				}
			}
		}
	}	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type under the fixed name VariableAccess, so a
		// subclass gets this entry unless it overrides the method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"VariableAccess");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"VariableAccess", attributeName);
	}	
	
    /** {@inheritDoc} */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // An identical reference or equal text means no change, so null to null and an equal
        // string both return without work.
        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            // During dbLoad the parent is not consulted, because the name comes straight from the
            // row.
            if (!m_dbLoop) {
            	IEntity parent = (IEntity) getRunnableEntityOfReadLocalVariable();
                if (parent != null) {
                    if (!(parent instanceof RunnableEntity)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                + RunnableEntity.class.getSimpleName());
                    }
                    // The parent's rename and this name change both happen while the parent's
                    // monitor is held.
                    synchronized (parent) {
                        ((RunnableEntity) parent).renameReadLocalVariable(this, shortName);
                        super.setShortName(shortName);
                    }
                    // Only the first runnable-entity parent found, in the same order as
                    // modelGetParent, is told about the rename.
                    return;
                }
            	parent = (IEntity) getRunnableEntityOfDataReceivePointByValue();
                if (parent != null) {
                    if (!(parent instanceof RunnableEntity)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                + RunnableEntity.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((RunnableEntity) parent).renameDataReceivePointByValue(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            	parent = (IEntity) getRunnableEntityOfWrittenLocalVariable();
                if (parent != null) {
                    if (!(parent instanceof RunnableEntity)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                + RunnableEntity.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((RunnableEntity) parent).renameWrittenLocalVariable(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            	parent = (IEntity) getRunnableEntityOfDataWriteAccess();
                if (parent != null) {
                    if (!(parent instanceof RunnableEntity)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                + RunnableEntity.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((RunnableEntity) parent).renameDataWriteAccess(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            	parent = (IEntity) getRunnableEntityOfDataReadAccess();
                if (parent != null) {
                    if (!(parent instanceof RunnableEntity)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                + RunnableEntity.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((RunnableEntity) parent).renameDataReadAccess(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            	parent = (IEntity) getRunnableEntityOfDataReceivePointByArgument();
                if (parent != null) {
                    if (!(parent instanceof RunnableEntity)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                + RunnableEntity.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((RunnableEntity) parent).renameDataReceivePointByArgument(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            	parent = (IEntity) getRunnableEntityOfDataSendPoint();
                if (parent != null) {
                    if (!(parent instanceof RunnableEntity)) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
                                + RunnableEntity.class.getSimpleName());
                    }
                    synchronized (parent) {
                        ((RunnableEntity) parent).renameDataSendPoint(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            // Without a runnable-entity parent, including when the only parent is the receiver com
            // spec, the name changes directly.
            super.setShortName(shortName);
        }
    }
    
}
