/*
 * Maps one runnable entity of an internal behavior onto a relational database and serves it
 * through the generic model API. Its scalar attributes live in one CMN_ExecutableEntity row, owned
 * children are tied to it by an owner-id column in their own SWC_ tables, and plain references are
 * rows in REF_RunnableEntity_* join tables. Each relation is read lazily: one query fills that
 * relation for every cached runnable, and a numbered slot in the shared PersistentEntityCache
 * marks it loaded. Mutators change memory first and then write through while the entity is
 * persistent, and most database errors are queued on the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import java.util.Set;

/**
 * Database-backed implementation of {@link IRunnableEntity}.
 */
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import java.util.Comparator;
import java.util.LinkedList;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;
import java.util.Collection;
import java.util.Map;

/**
 * Instances start transient when built from a short name and become persistent once
 * dbSave(TresosDB, refs) inserts their row. The deprecated (TresosDB, long) constructors bind to
 * an existing row and are reached reflectively from dbClassLoadCreateClassRunnableEntity. Database
 * work is serialized by locking the DatabaseAccessor, while the scalar getters and setters lock
 * the entity itself.
 */
public class RunnableEntity
    extends AbstractExecutableEntity
    implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	/**
	 * Owned DataReadAccess children keyed by short name in insertion order. Null means the
	 * relation has not been touched yet; dbLoadDataReadAccess replaces null with an empty map
	 * before returning, which is why each accessor loads before it dereferences the map. The link
	 * is the RunnableEntity_DataReadAccess_ID column of SWC_DataReadAccess, read under cache slot
	 * 1.
	 */
	private LinkedHashMap<String, IDataReadAccess> m_dataReadAccesss = null;
	/**
	 * Owned CalprmAccess children by short name, linked through
	 * SWC_CalprmAccess.RunnableEntity_CalprmAccess_ID and loaded under cache slot 5; null until
	 * dbLoadCalprmAccess runs.
	 */
	private LinkedHashMap<String, ICalprmAccess> m_calprmAccesss = null;
	/**
	 * Owned DataSendPoint children by short name, linked through
	 * SWC_DataSendPoint.RunnableEntity_DataSendPoint_ID and loaded under cache slot 6.
	 */
	private LinkedHashMap<String, IDataSendPoint> m_dataSendPoints = null;
	/**
	 * Owned WaitPoint children by short name, linked through
	 * SWC_WaitPoint.RunnableEntity_WaitPoint_ID under cache slot 7; their load query also reads a
	 * timeout column.
	 */
	private LinkedHashMap<String, IWaitPoint> m_waitPoints = null;
	/**
	 * Owned server call points by short name. SWC_ServerCallPoint rows carry a
	 * ServerCallPoint_Type discriminator, so the loaded objects can be of different
	 * AbstractServerCallPoint subclasses; cache slot 8.
	 */
	private LinkedHashMap<String, IServerCallPoint> m_serverCallPoints = null;
	/**
	 * Owned ModeSwitchPoint children by short name, linked through
	 * SWC_ModeSwitchPoint.RunnableEntity_ModeSwitchPoint_ID under cache slot 9.
	 */
	private LinkedHashMap<String, IModeSwitchPoint> m_modeSwitchPoints = null;
	/**
	 * Owned DataReceivePoint children by short name, linked through
	 * SWC_DataReceivePoint.RunnableEntity_DataReceivePoint_ID under cache slot 10.
	 */
	private LinkedHashMap<String, IDataReceivePoint> m_dataReceivePoints = null;
	/**
	 * Owned DataWriteAccess children by short name, linked through
	 * SWC_DataWriteAccess.RunnableEntity_DataWriteAccess_ID under cache slot 11.
	 */
	private LinkedHashMap<String, IDataWriteAccess> m_dataWriteAccesss = null;
	/**
	 * Validity bits for the two primitive attributes: bit 0 belongs to canBeInvokedConcurrently
	 * and bit 1 to minimumStartInterval. The start value 3 is binary 11, so both count as valid on
	 * a new entity and its first insert writes true and 0.0 rather than NULL until a setXxxInvalid
	 * call clears a bit.
	 */
	private long m_validMask = 3L;

	/**
	 * Used by newInstance; the entity gets a fresh random UUID but no short name, so it cannot be
	 * put into a parent's short-name keyed map until a name is set.
	 */
	protected RunnableEntity() {
		this.setUuid(UUID.randomUUID().toString());
	} // RunnableEntity(..)

	/**
	 * Builds a transient entity with a random UUID; nothing reaches the database until
	 * dbSave(TresosDB, refs) inserts it. Assert rejects a null or empty name before any field is
	 * set.
	 */
	public RunnableEntity(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);

		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	} // RunnableEntity(..)

	/**
	 * Reports the public interface rather than this implementation class, so type checks made
	 * through getClassType see IRunnableEntity.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRunnableEntity.class;
	} // getClassType(..)

	/*****************************************************************************************************
	 * methods of IPersistentEntity
	 ****************************************************************************************************/

	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RunnableEntity.class);

	/**
	 * attributes of IRunnableEntity
	 */

	protected String m_symbol;

	/**
	 * Binds the object to an existing row id and reads its scalar attributes at once.
	 * dbClassLoadCreateClassRunnableEntity reaches this constructor reflectively when it has no
	 * attribute list; a negative id makes dbLoad throw.
	 */
	@Deprecated
	public RunnableEntity(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		// With no result set passed in, dbLoad runs its own single-row query and closes that
		// result itself.
		dbLoad();
	} // RunnableEntity(..)

	/**
	 * Builds the object from a row the caller's query already positioned, so no second query runs;
	 * attributes names the columns that follow the ID and discriminator columns.
	 */
	@Deprecated
	public RunnableEntity(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		// The caller keeps ownership of result: dbLoad closes a result only when it opened it.
		dbLoad(result, attributes);
	} // RunnableEntity(..)

	/**
	 * Propagates a database binding down the containment tree: the base call rebinds this entity,
	 * then each already loaded child collection is rebound too. Collections still null are
	 * skipped, so children never loaded keep whatever binding they had.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on the same database stops repeated propagation when the binding is set again
		// from elsewhere in the tree.
		if (m_tresosDB == tresosDB)
			return;

		// The superclass must switch this entity first, because the children are then rebound to
		// the same value.
		super.dbSetTresosDB(tresosDB);
		// Each child is cast to AbstractARObject to reach its dbSetTresosDB; a child of another
		// class would raise ClassCastException here.
		if (m_dataReadAccesss != null) for (IDataReadAccess child : m_dataReadAccesss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_calprmAccesss != null) for (ICalprmAccess child : m_calprmAccesss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_dataSendPoints != null) for (IDataSendPoint child : m_dataSendPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_waitPoints != null) for (IWaitPoint child : m_waitPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_serverCallPoints != null) for (IServerCallPoint child : m_serverCallPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_modeSwitchPoints != null) for (IModeSwitchPoint child : m_modeSwitchPoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_dataReceivePoints != null) for (IDataReceivePoint child : m_dataReceivePoints.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
		if (m_dataWriteAccesss != null) for (IDataWriteAccess child : m_dataWriteAccesss.values())
			((AbstractARObject) child).dbSetTresosDB(tresosDB);
	} // dbSetTresosDB(..)

	/**
	 * static db methods
	 */
	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every runnable entity row of CMN_ExecutableEntity. The selection itself is not
		// filtered by type; rows whose discriminator does not map to an IRunnableEntity class are
		// dropped later in dbClassLoadCreateClassRunnableEntity.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached on the accessor by name, so the SQL is built only on the
		// first call and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("RunnableEntity_selectIds");

		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("RunnableEntity_selectIds", accessor.createSelectIds("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));

		// Null attributes means each row not yet cached is built through the (TresosDB, long)
		// constructor, which issues its own row query per entity.
		return dbClassLoadRunnableEntity(tresosDB, selectIds, null, recurse);
	} // dbClassLoadRunnableEntity(..)

	/**
	 * Loads one runnable entity by row id, reusing the cached instance when the id is already in
	 * memory.
	 */
	public static IRunnableEntity dbClassLoadRunnableEntity(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is built and registered on every call under the same name, with the id as
		// its single parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("RunnableEntity_selectClassById", accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", null));
		try {
			// A failure to bind the id is queued as a failed select and the caller gets null
			// instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} // try..catch

		LinkedHashSet<IRunnableEntity> loadedClasses = dbClassLoadRunnableEntity(tresosDB, selectClassById, null, recurse);

		// Returns the first entity, or null when the row is missing, belongs to another type, or
		// the query failed and left the set empty.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	} // dbClassLoadRunnableEntity(..)

	/**
	 * Convenience form for callers that do not need the ids of referring owners.
	 */
	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadRunnableEntity(tresosDB, statement, attributes, recurse, null);
	} // dbClassLoadRunnableEntity(..)

	/**
	 * Runs the given statement and turns each row into a cached entity, preserving row order. When
	 * referingIds is given, the statement is expected to end with an extra column, and for each
	 * row that column's value is paired with the entity; the relation loaders use this to learn
	 * which owner each loaded row belongs to. With recurse set, every loaded entity then loads all
	 * of its relations.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IRunnableEntity> dbClassLoadRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
				List<Pair<Long, IRunnableEntity>> referingIds) {
		LinkedHashSet<IRunnableEntity> classes = new LinkedHashSet<IRunnableEntity>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Ensures only 1 request is processed at a time.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					// Query failures do not propagate: they are queued on the database and an
					// empty set is returned.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				} // try..catch

				// A null result is treated as no rows and returned without queueing an error.
				if (result == null) {
					return classes;
				} // if

				// The owner id is read from the last column: a result of 6 columns makes each row
				// contribute getLong(6). The value -1 is never read, because it is used only when
				// referingIds is null.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					// Rows of other entity types come back as null and are skipped, so the result
					// holds only runnable entities.
					IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The set drops an entity that two rows resolve to, yet referingIds still
					// receives one pair per row, because the pair is added after this line
					// regardless.
					classes.add(o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, IRunnableEntity>(new Long(result.getLong(columns)), o));
				} // while

				// The result is closed while the accessor is still locked, before any recursive
				// loading starts.
				result.close();
			} // synchronized

			// Recursive loading runs outside the accessor lock; dbLoadReferenced takes the lock
			// again for each relation it reads.
			if (recurse) {
				for (IRunnableEntity o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
			} // if

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} // try..catch

		return classes;
	} // dbClassLoadRunnableEntity(..)

	/**
	 * Same loader as dbClassLoadRunnableEntity, but returns the entities keyed by short name for
	 * relations that are addressed by name.
	 */
	public static LinkedHashMap<String, IRunnableEntity> dbClassLoadIdentifiableRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableRunnableEntity(tresosDB, statement, attributes, recurse, null);
	} // dbClassLoadIdentifiableRunnableEntity(..)

	/**
	 * Identical flow to the set-based loader; only the collecting step differs. Two rows with the
	 * same short name leave the later entity in the map, while referingIds keeps a pair for each.
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashMap<String, IRunnableEntity> dbClassLoadIdentifiableRunnableEntity(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
				List<Pair<Long, IRunnableEntity>> referingIds) {
		LinkedHashMap<String, IRunnableEntity> classes = new LinkedHashMap<String, IRunnableEntity>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Ensures only 1 request is processed at a time.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				} // try..catch

				if (result == null) {
					return classes;
				} // if

				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

				while (result.next()) {
					IRunnableEntity o = dbClassLoadCreateClassRunnableEntity(tresosDB, result, attributes);
					if (o == null)
						continue;
					// Keys by the short name the entity has right after construction, so names
					// loaded from the row are what the map uses.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
						referingIds.add(new Pair<Long, IRunnableEntity>(new Long(result.getLong(columns)), o));
				} // while

				result.close();
			} // synchronized

			if (recurse) {
				for (IRunnableEntity o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
			} // if

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} // try..catch

		return classes;
	} // dbClassLoadIdentifiableRunnableEntity(..)

	/**
	 * Resolves the current row to an entity: column 1 holds the row id and column 2 the type
	 * discriminator. The factory maps the discriminator to a class, and only classes assignable to
	 * IRunnableEntity proceed. A cached instance for the id is reused; otherwise one is created
	 * reflectively and registered in the cache.
	 */
	private static IRunnableEntity dbClassLoadCreateClassRunnableEntity(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// The discriminator text is translated by the database's factory; an unknown value
			// yields null and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom also admits subclasses of IRunnableEntity, so their rows are built
			// by their own classes' constructors.
			if (type == null || !IRunnableEntity.class.isAssignableFrom(type))
				return null;

			// Reusing the cached instance means a second load of the same id returns the object
			// already in memory, with its in-memory state, instead of a fresh copy.
			IRunnableEntity o = (IRunnableEntity) accessor.getPersistentEntityCache().getEntity(AbstractExecutableEntity.class, id);

			if (o == null) {
				try {
					if (attributes == null) { // without attributes the entity
														// is created from its id
														// and loads itself
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (IRunnableEntity) c.newInstance(new Object[] { tresosDB, id });
					} else {
						// With an attribute list, the four-argument constructor reads the values
						// from the current row, avoiding a query per entity.
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IRunnableEntity) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					} // if..else

					// Registering the new entity lets later lookups by id, including the owner
					// lookups of the relation loaders, find it without another query.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures, such as a missing constructor, become an unchecked
					// IllegalStateException instead of a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				} // try..catch
			} // if

			return o;
		} catch (SQLException e) {
			// Errors reading the id or discriminator are queued and the row yields null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} // try..catch

		return null;
	} // dbClassLoadCreateClassRunnableEntity(..)

	/**
	 * instance implementation of dbLoad() methods
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Reloads the scalar attributes through the method's own query.
		return dbLoad(null, null);
	} // dbLoad(..)

	/**
	 * Copies the scalar attributes from a row into this entity and reports whether that worked.
	 * Both m_dbId and m_tresosDB must be set. With no result or no attribute list it selects its
	 * own row; otherwise it reads the caller's current row. Errors are queued and reported as
	 * false rather than thrown.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an entity without a row, so there is nothing to load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Ensures only 1 request is processed at a time.
		synchronized (accessor) {

			// ownQuery records who owns the result: only a result this method opened is closed
			// below.
			boolean ownQuery = false;

			// If either argument is missing the other is ignored as well, so a caller cannot pass
			// a result without the matching column names.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("RunnableEntity_selectClassSingleAttributes");

				// The order of this array fixes the column order after ID and discriminator:
				// category is column 3 and minimumStartInterval column 8.
				String[] attrs = new String[] { "category",
											   "shortName",
											   "uuid",
											   "symbol",
											   "canBeInvokedConcurrently",
											   "minimumStartInterval" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RunnableEntity_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", attrs));
					} // if

					// The attribute list is replaced by the one matching the statement, so the
					// index arithmetic below always uses the statement's own order.
					attributes = Arrays.asList(attrs);

					// The only statement parameter is this entity's row id.
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					// A missing row returns false without queueing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} // try..catch
			} // if

			try {
				// Column 2 is the discriminator, the same position
				// dbClassLoadCreateClassRunnableEntity reads.
				String discriminator = result.getString(2);
				// Only the discriminator of this exact class is accepted; a mismatch is queued as
				// an invalid type and nothing is copied.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) { // discriminator
																	 // does
																	 // not
																	 // match
																	 // required
																	 // type
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				} // if
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} // try..catch

			try {
				// The setters of this class called below invoke dbSave, which returns at once
				// while this flag is set, so loading values does not write them straight back.
				m_dbLoop = true;

				int idx;

				// Attribute positions are offset by 3 because columns 1 and 2 hold ID and
				// discriminator; for the own query, category at index 0 is column 3.
				idx = attributes.indexOf("category") + 3;
				// When the column metadata reports Types.NULL the attribute is marked invalid
				// instead of being read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setCategory(result.getString(idx));
				else
					this.setCategoryInvalid();

				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setShortName(result.getString(idx));
				else
					this.setShortNameInvalid();

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setUuid(result.getString(idx));
				else
					this.setUuidInvalid();

				idx = attributes.indexOf("symbol") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setSymbol(result.getString(idx));
				else
					this.setSymbolInvalid();

				idx = attributes.indexOf("canBeInvokedConcurrently") + 3;
				// getBoolean reads the flag; the setter also sets validity bit 0.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setCanBeInvokedConcurrently(result.getBoolean(idx));
				else
					this.setCanBeInvokedConcurrentlyInvalid();

				idx = attributes.indexOf("minimumStartInterval") + 3;
				// getDouble reads the interval; the setter also sets validity bit 1, for example
				// turning mask 1 into 3.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setMinimumStartInterval(result.getDouble(idx));
				else
					this.setMinimumStartIntervalInvalid();

				// A caller's result stays open so the caller can continue with it.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared even when reading fails, so later setter calls write through
				// again.
				m_dbLoop = false;
			} // try..catch

			// custom attributes are reset
			m_customAttributes = null;

			// true means the row matched this type and every attribute was copied.
			return true;
		} // synchronized
	} // dbLoad(..)

	/**
	 * Loads every relation of this entity non-recursively, exclusive areas and children first and
	 * triggering events last. Each loader fills the relation for all cached runnables, so calling
	 * this for one entity makes later calls for other entities cheap.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCanEnterExclusiveArea(false);
		dbLoadDataReadAccess(false);
		dbLoadRunsInsideExclusiveArea(false);
		dbLoadSharedCalprmAccess(false);
		dbLoadPerInstanceCalprmAccess(false);
		dbLoadCalprmAccess(false);
		dbLoadDataSendPoint(false);
		dbLoadWaitPoint(false);
		dbLoadServerCallPoint(false);
		dbLoadModeSwitchPoint(false);
		dbLoadDataReceivePoint(false);
		dbLoadDataWriteAccess(false);
		dbLoadReadVariable(false);
		dbLoadWrittenVariable(false);
		dbLoadInternalBehavior(false);

		dbLoadTriggeredByEvent(false);
	} // dbLoadReferenced(..)

	/**
	 * Writes the current attribute values to the existing row. An entity without database or row
	 * id is left alone, so setters on transient entities only change memory.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0)
			return;

		// Passing null as database selects the update branch of the full save for an entity that
		// already has a row.
		dbSave(null, DB_SAVE_BOTH);
	} // dbSave(..)

	/**
	 * Saves into the given database with both the entity row and its associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	} // dbSave(..)

    // model attributes
    protected boolean m_canBeInvokedConcurrently = true;
    /**
     * Primitive attribute values; the field above starts as true and this one as 0.0. Whether they
     * count as set is tracked separately in m_validMask, not by their values.
     */
    protected double m_minimumStartInterval = 0.0;

    /**
     * Plain references to exclusive areas the runnable may enter, stored as rows of
     * REF_RunnableEntity_canEnterExclusiveArea under cache slot 0. The next five sets follow the
     * same pattern with their own join tables and slots 2, 3, 4, 12 and 13.
     */
    private LinkedHashSet<IExclusiveArea> m_canEnterExclusiveAreas = null;
    /**
     * References to exclusive areas the runnable runs inside, stored in
     * REF_RunnableEntity_runsInsideExclusiveArea under cache slot 2.
     */
    private LinkedHashSet<IExclusiveArea> m_runsInsideExclusiveAreas = null;
    /**
     * References to shared calibration prototypes, stored in REF_RunnableEntity_sharedCalprmAccess
     * under cache slot 3.
     */
    private LinkedHashSet<ICalprmElementPrototype> m_sharedCalprmAccesss = null;
    /**
     * References to per-instance calibration prototypes, stored in
     * REF_RunnableEntity_perInstanceCalprmAccess under cache slot 4.
     */
    private LinkedHashSet<ICalprmElementPrototype> m_perInstanceCalprmAccesss = null;
    /**
     * References to inter-runnable variables that are read, stored in
     * REF_RunnableEntity_readVariable under cache slot 12.
     */
    private LinkedHashSet<IInterRunnableVariable> m_readVariables = null;
    /**
     * References to inter-runnable variables that are written, stored in
     * REF_RunnableEntity_writtenVariable under cache slot 13.
     */
    private LinkedHashSet<IInterRunnableVariable> m_writtenVariables = null;
    /**
     * The owning internal behavior, which modelGetParent reports as this entity's parent; loaded
     * under cache slot 14.
     */
    private IInternalBehavior m_internalBehavior = null;
    /**
     * Events that start this runnable; loaded under cache slot 15, while the writing side of this
     * class for them does nothing.
     */
    private LinkedHashSet<IRTEEvent> m_triggeredByEvents = null;


    /**
     * Central save routine. refs selects what is written: the entity row (insert or update) and,
     * through the association pass, every child link and reference row. A new entity is inserted,
     * registered in the cache, and then its children are saved; an existing one is updated in
     * place. The work runs in the caller's transaction if one is open, otherwise in its own.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // avoid circular dbSave
        if (m_dbLoop == true)
        {
            return;
        }

        // An entity with a row cannot be moved to a second database by saving it there.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // At least one of the two save bits must be set; a value of 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An entity that already has a row and is handed a database returns here unless refs is 2.
        // So attribute updates reach the update branch only when tresosDB is null. For example,
        // dbSave(db, DB_SAVE_ENTITY) or dbSave(db, DB_SAVE_BOTH) on a saved entity writes nothing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // A null argument means the database the entity already belongs to; a non-null one becomes
        // the entity's database from here on.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent must already be in the same database, so an internal behavior has to be saved
        // before its runnables. Without a parent the check is skipped.
        IEntity parentEntity = (IEntity)modelGetParent();

        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // hasTransaction records whether a caller already opened a transaction; if so this save
        // joins it and leaves commit and rollback to that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // The association-only pass writes links and references without touching the entity
            // row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Associations need this entity's row id, so the row must exist first.
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }


                // Each relation is saved in turn; for owned children this also re-saves each
                // persistent child with the association bit, walking down the tree.
                dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);

                dbSaveDataReadAccess(DB_SAVE_ASSOCIATIONS);

                dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);

                dbSaveSharedCalprmAccess(DB_SAVE_ASSOCIATIONS);

                dbSavePerInstanceCalprmAccess(DB_SAVE_ASSOCIATIONS);

                dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);

                dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);

                dbSaveWaitPoint(DB_SAVE_ASSOCIATIONS);

                dbSaveServerCallPoint(DB_SAVE_ASSOCIATIONS);

                dbSaveModeSwitchPoint(DB_SAVE_ASSOCIATIONS);

                dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);

                dbSaveDataWriteAccess(DB_SAVE_ASSOCIATIONS);

                dbSaveReadVariable(DB_SAVE_ASSOCIATIONS);

                dbSaveWrittenVariable(DB_SAVE_ASSOCIATIONS);

                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

                dbSaveTriggeredByEvent(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative id means no row yet, so the entity is inserted.
                if (m_dbId < 0)
                {
                    // insert this entity
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RunnableEntity_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            // The insert statement is built once per accessor and reused; its
                            // first parameter is the discriminator followed by the six attribute
                            // columns.
                            insertSingleAttributes = accessor.createPreparedStatement("RunnableEntity_insertSingleAttributes", accessor.createInsertRow("CMN_ExecutableEntity", "ExecutableEntity_Type", new String[] {
                                    "category",
                                    "shortName",
                                    "uuid",
                                    "symbol",
                                    "canBeInvokedConcurrently",
                                    "minimumStartInterval"
                                    }));
                        }
                        // Parameter 1 is the discriminator, so loading can map the row back to
                        // this class; parameters 2 to 7 follow the attribute list order.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Each invalid attribute is stored as NULL of the matching SQL type, which
                        // dbLoad reads back as invalid.
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isSymbolValid())
                        {
                            insertSingleAttributes.setString(5, getSymbol());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isCanBeInvokedConcurrentlyValid())
                        {
                            insertSingleAttributes.setBoolean(6, getCanBeInvokedConcurrently());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, Types.BOOLEAN);
                        }
                        if (isMinimumStartIntervalValid())
                        {
                            insertSingleAttributes.setDouble(7, getMinimumStartInterval());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, Types.DOUBLE);
                        }
                        // Exactly one inserted row is expected; any other count is queued as a
                        // failure.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            // Returning here skips the commit, so the finally block rolls back a
                            // transaction this call opened.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new id is fetched right after the insert, before other statements
                        // run on the accessor.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are written only once the row id exists.
                    dbSaveCustomAttributes();
                    // Caching the entity lets the relation loaders find it by id.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // Children are saved with the entity bit, which inserts transient children and
                    // sets their owner column to this id; references wait for the association pass
                    // because their targets must already have rows.
                    dbSaveDataReadAccess(DB_SAVE_ENTITY);

                    dbSaveCalprmAccess(DB_SAVE_ENTITY);

                    dbSaveDataSendPoint(DB_SAVE_ENTITY);

                    dbSaveWaitPoint(DB_SAVE_ENTITY);

                    dbSaveServerCallPoint(DB_SAVE_ENTITY);

                    dbSaveModeSwitchPoint(DB_SAVE_ENTITY);

                    dbSaveDataReceivePoint(DB_SAVE_ENTITY);

                    dbSaveDataWriteAccess(DB_SAVE_ENTITY);

                    // With the association bit also set, link rows and reference rows are written
                    // in the same transaction.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {

                        dbSaveCanEnterExclusiveArea(DB_SAVE_ASSOCIATIONS);

                        dbSaveDataReadAccess(DB_SAVE_ASSOCIATIONS);

                        dbSaveRunsInsideExclusiveArea(DB_SAVE_ASSOCIATIONS);

                        dbSaveSharedCalprmAccess(DB_SAVE_ASSOCIATIONS);

                        dbSavePerInstanceCalprmAccess(DB_SAVE_ASSOCIATIONS);

                        dbSaveCalprmAccess(DB_SAVE_ASSOCIATIONS);

                        dbSaveDataSendPoint(DB_SAVE_ASSOCIATIONS);

                        dbSaveWaitPoint(DB_SAVE_ASSOCIATIONS);

                        dbSaveServerCallPoint(DB_SAVE_ASSOCIATIONS);

                        dbSaveModeSwitchPoint(DB_SAVE_ASSOCIATIONS);

                        dbSaveDataReceivePoint(DB_SAVE_ASSOCIATIONS);

                        dbSaveDataWriteAccess(DB_SAVE_ASSOCIATIONS);

                        dbSaveReadVariable(DB_SAVE_ASSOCIATIONS);

                        dbSaveWrittenVariable(DB_SAVE_ASSOCIATIONS);

                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

                        dbSaveTriggeredByEvent(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // update this entity
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RunnableEntity_updateSingleAttributes");
                    // Update path for an existing row, reached when the caller passes null as the
                    // database.
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("RunnableEntity_updateSingleAttributes", accessor.createUpdateRow("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", new String[] {
                                    "category",
                                    "shortName",
                                    "uuid",
                                    "symbol",
                                    "canBeInvokedConcurrently",
                                    "minimumStartInterval"
                                }));
                        }
                        // Same parameter layout as the insert, plus the row id as parameter 8 in
                        // the WHERE clause.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isSymbolValid())
                        {
                            updateSingleAttributes.setString(5, getSymbol());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (isCanBeInvokedConcurrentlyValid())
                        {
                            updateSingleAttributes.setBoolean(6, getCanBeInvokedConcurrently());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, Types.BOOLEAN);
                        }
                        if (isMinimumStartIntervalValid())
                        {
                            updateSingleAttributes.setDouble(7, getMinimumStartInterval());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(7, Types.DOUBLE);
                        }

                        updateSingleAttributes.setLong(8, m_dbId);

                        // Zero updated rows, for example after the row was removed elsewhere, is
                        // queued as a failure and ends the save without commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ExecutableEntity"));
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
            // Commit only a transaction this call began.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            // SQLException from the parameter setters or the transaction calls is queued instead
            // of thrown.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // The transaction is still open here only when this call began it and did not commit,
            // e.g. after a failed insert returned above; the partial work is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity from its database. Owned children are detached first, then every
     * reference row is removed, then the entity row is deleted, the cache entry dropped and the
     * entity turned transient again.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A transient entity has no row, so deletion does nothing.
        if (!dbIsPersistent())
        {
            // delete only applies to persistent entities
            return;
        }

        // Each child's parent link is cleared and its owner column set to NULL before the row that
        // owns it disappears.
        unsetAllDataReadAccess();

        unsetAllCalprmAccess();

        unsetAllDataSendPoint();

        unsetAllWaitPoint();

        unsetAllServerCallPoint();

        unsetAllModeSwitchPoint();

        unsetAllDataReceivePoint();

        unsetAllDataWriteAccess();

        // Reference relations are cleared with one delete per join table.
        unsetAllCanEnterExclusiveArea();

        unsetAllRunsInsideExclusiveArea();

        unsetAllSharedCalprmAccess();

        unsetAllPerInstanceCalprmAccess();

        unsetAllReadVariable();

        unsetAllWrittenVariable();

        unsetAllTriggeredByEvent();

        // Detaching from the internal behavior goes through nonRecursiveSetInternalBehavior(null),
        // whose dbUnsetInternalBehavior calls dbDelete again when a behavior was set; that nested
        // call deletes the row and resets the id.
        unsetAllInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;

        // Custom attributes are removed before the entity row they belong to.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // As in dbSave, a caller's transaction is joined rather than replaced.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                // The entity row is deleted by its id.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RunnableEntity_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    // delete the entity row
                    removeSingleAttributes = accessor.createPreparedStatement("RunnableEntity_removeSingleAttributes", accessor.deleteRowById("CMN_ExecutableEntity", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                // Rollback happens only for a transaction this call began and did not commit.
                accessor.rollbackTransaction();
            }
        }

        // update database cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset TresosDB state
        m_tresosDB = null;
        // With no database and id -1 the entity is transient again; a later dbSave(db, refs) would
        // insert a new row with a new id.
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // The factory is the single shared TresosDBFactory instance, independent of the bound
        // database.
        return TresosDBFactory.getInstance();
    }

    /**
     * Stores the symbol and writes through; dbSave does nothing for an entity without a row. A
     * null symbol counts as invalid.
     */
    @Override
    public synchronized void setSymbol(String symbol) throws TresosDBException
    {
        m_symbol = symbol;
        dbSave();
    }

    @Override
    public synchronized String getSymbol()
    {
        // Getters and setters share the entity monitor, so a read never sees a half-finished
        // setter call.
        return m_symbol;
    }

    @Override
    public synchronized boolean isSymbolValid()
    {
        // Validity of the symbol is simply whether it is non-null; unlike the primitives it needs
        // no mask bit.
        return m_symbol != null;
    }

    @Override
    public synchronized boolean isSymbolOptional()
    {
        // The symbol is a required attribute.
        return false;
    }

    @Override
    public synchronized void setSymbolInvalid() throws TresosDBException
    {
        // Clearing the symbol writes NULL to its column on the next update.
        m_symbol = null;
        dbSave();
    }

    /**
     * Stores the flag, marks it valid and writes through.
     */
    @Override
    public synchronized void setCanBeInvokedConcurrently(boolean canBeInvokedConcurrently) throws TresosDBException
    {
        m_canBeInvokedConcurrently = canBeInvokedConcurrently;
        // Sets bit 0: a mask of 2 becomes 3.
        m_validMask |= (1 << 0);
        dbSave();
    }

    @Override
    public synchronized boolean getCanBeInvokedConcurrently()
    {
        // The value is returned even when bit 0 is clear, so callers should check validity first.
        return m_canBeInvokedConcurrently;
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyValid()
    {
        // Tests bit 0 alone: a mask of 2 gives false, 3 gives true.
        return (m_validMask & (1 << 0)) == (1 << 0);
    }

    @Override
    public synchronized boolean isCanBeInvokedConcurrentlyOptional()
    {
        // The flag is a required attribute.
        return false;
    }

    @Override
    public synchronized void setCanBeInvokedConcurrentlyInvalid() throws TresosDBException
    {
        // Clears bit 0: 3 becomes 2. The stored value stays in the field but is saved as NULL.
        m_validMask &= ~(1L << 0 );
        dbSave();
    }

    @Override
    public synchronized void setMinimumStartInterval(double minimumStartInterval) throws TresosDBException
    {
        // Stores the interval, marks it valid and writes through.
        m_minimumStartInterval = minimumStartInterval;
        // Sets bit 1: a mask of 1 becomes 3.
        m_validMask |= (1 << 1);
        dbSave();
    }

    @Override
    public synchronized double getMinimumStartInterval()
    {
        // The value is returned even when bit 1 is clear.
        return m_minimumStartInterval;
    }

    @Override
    public synchronized boolean isMinimumStartIntervalValid()
    {
        // Tests bit 1 alone: a mask of 1 gives false, 3 gives true.
        return (m_validMask & (1 << 1)) == (1 << 1);
    }

    @Override
    public synchronized boolean isMinimumStartIntervalOptional()
    {
        // The interval is optional, so an invalid value is acceptable.
        return true;
    }

    @Override
    public synchronized void setMinimumStartIntervalInvalid() throws TresosDBException
    {
        // Clears bit 1: 3 becomes 1, and the next save writes NULL for the interval.
        m_validMask &= ~(1L << 1 );
        dbSave();
    }
    
    // used by API to replace all references
    protected void setCanEnterExclusiveAreas_(Set<IExclusiveArea> canEnterExclusiveAreas)
    {
       // remove existing set
       Set<? extends IExclusiveArea> entities = getCanEnterExclusiveAreas();
       // Replaces the whole reference set: each current entry goes through
       // removeCanEnterExclusiveArea so its join row is deleted, then each new entry through
       // addCanEnterExclusiveArea so it is checked and inserted.
       if (entities != null)
       {
          // A copy is iterated because the getter returns a view of the live set, which removal
          // changes.
          for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities))
          {
             removeCanEnterExclusiveArea(entity);
          }
       }
       
       // add the new ones
       if (canEnterExclusiveAreas != null)
       {
          for (IExclusiveArea entity : canEnterExclusiveAreas)
          {
             addCanEnterExclusiveArea(entity);
          }
       }
    }

    /**
     * Internal typed access to the live set, not a copy; changes through it bypass the join table
     * writes.
     */
    protected LinkedHashSet<ExclusiveArea> getCanEnterExclusiveAreas_()
    {
       // Load first, so the set is non-null before it is purged and returned.
       dbLoadCanEnterExclusiveArea(false);
       // Dangling references are purged before the set is handed out.
       checkCanEnterExclusiveArea();
       Object result = m_canEnterExclusiveAreas;
       return (LinkedHashSet<ExclusiveArea>)result;
    }

    // REFERENCE
    // used by API to add reference
    @Override
    public void addCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException
    {
        // A null reference is rejected before anything is loaded.
        Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
        
        // Loading guarantees a non-null set and makes the containment check below see the stored
        // references.
        dbLoadCanEnterExclusiveArea(false);
        // Adding an existing reference again is a no-op, so no duplicate join row is written.
        if (m_canEnterExclusiveAreas.contains(canEnterExclusiveArea))  
        {
           return;
        }

        // a reference has to stay in the same database
        checkAddCanEnterExclusiveArea(canEnterExclusiveArea);
        
        // Memory is updated first; the join row follows only when this entity is persistent.
        m_canEnterExclusiveAreas.add(canEnterExclusiveArea);
        dbSetCanEnterExclusiveArea(canEnterExclusiveArea); 
    }
    
    private void checkAddCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException
    {
       // Only two different non-null databases conflict; a transient entity on either side passes
       // the check.
       if (dbGetTresosDB() != null && canEnterExclusiveArea.dbGetTresosDB() != null && (dbGetTresosDB() != canEnterExclusiveArea.dbGetTresosDB()))
       {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
       } 
    }
    
    // used by API to remove reference
    @Override
    public void removeCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException
    {
        // A null reference is rejected before anything is loaded.
        Assert.assertNotNull("canEnterExclusiveArea", canEnterExclusiveArea);
        
        dbLoadCanEnterExclusiveArea(false);
        // Removing a reference that is not present does nothing.
        if (m_canEnterExclusiveAreas.contains(canEnterExclusiveArea)) 
        {
           m_canEnterExclusiveAreas.remove(canEnterExclusiveArea);
           // The join row is deleted only if it was written or loaded before.
           dbUnsetCanEnterExclusiveArea(canEnterExclusiveArea);
        }
    }
    // used by API to unset all references
    protected void unsetAllCanEnterExclusiveArea() throws TresosDBException
    {
        // The old set is kept so its members can be dropped from the tracking set afterwards.
        Set<? extends IExclusiveArea> canEnterExclusiveAreas = m_canEnterExclusiveAreas;
        // With the field null, the next access gets an empty set from dbLoadCanEnterExclusiveArea,
        // since the relation stays marked loaded.
        m_canEnterExclusiveAreas = null;
        // One delete removes all of this runnable's join rows, whether or not the set had been
        // loaded.
        dbUnsetCanEnterExclusiveArea(canEnterExclusiveAreas);
    }
    // used by API to obtain references
    @Override
    public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas() throws TresosDBException
    {
        dbLoadCanEnterExclusiveArea(false);
        checkCanEnterExclusiveArea();
        // The returned view is backed by the live set, so later changes by this entity show
        // through it.
        return Collections.unmodifiableSet(m_canEnterExclusiveAreas);
    }
    
    /**
     * Drops references whose target has lost its row since it was added, both from the set and
     * from the join table. Transient runnables are not checked.
     */
    private void checkCanEnterExclusiveArea() throws TresosDBException
    {
        if (dbIsPersistent())
        {
           // drop references to entities that are not persistent
           Set<IExclusiveArea> dangling = null;
           // Targets are collected first, because removing during iteration would break the loop.
           for (IExclusiveArea canEnterExclusiveArea : m_canEnterExclusiveAreas)
           {
              if (!canEnterExclusiveArea.dbIsPersistent())
              {
                 if (dangling == null)
                 {
                    dangling = new HashSet<>();
                 }
                 
                 dangling.add(canEnterExclusiveArea);
              }
           }
           
           if (dangling != null)
           {
              m_canEnterExclusiveAreas.removeAll(dangling);
              // The database cleanup is one statement for this runnable rather than one per
              // dangling target.
              dbUnsetCanEnterExclusiveAreas_Dangling(dangling);
           }
        }
    }
    
    @Override
    public boolean isCanEnterExclusiveAreaOptional()
    {
        // The reference is optional, so an empty set is valid.
        return true;
    }
    // END REFERENCE

	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) throws TresosDBException {
		// Adding a single reference always uses both save bits.
		dbSetCanEnterExclusiveArea(canEnterExclusiveArea, DB_SAVE_BOTH);
	}
	/**
	 * Targets whose join row exists for this runnable, either written here or seen during loading.
	 * It keeps repeated saves from inserting the same pair twice.
	 */
	private HashSet<IExclusiveArea> m_dbIsSetCanEnterExclusiveAreas = new HashSet<IExclusiveArea>(4);
	/**
	 * Writes one join row linking this runnable to an exclusive area. A transient runnable writes
	 * nothing; its links are written later by the association pass of dbSave.
	 */
	private void dbSetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The target needs a row id, so a transient exclusive area is rejected with an
				// exception.
				if (!canEnterExclusiveArea.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "canEnterExclusiveArea", this.getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}
				// A pair already recorded is not inserted again.
				if (!m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
					long otherId = canEnterExclusiveArea.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea");
					try {
						if (query == null) {
							// The join row holds this runnable's id in ID and the area's id in the
							// second column.
							query = accessor.createPreparedStatement("RunnableEntity_dbSetCanEnterExclusiveArea", accessor.createInsertRow("REF_RunnableEntity_canEnterExclusiveArea", null, new String[] { "ID", "RunnableEntity_CanEnterExclusiveArea_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The pair is recorded only after the insert succeeded, so a failed insert
						// is tried again on the next save.
						m_dbIsSetCanEnterExclusiveAreas.add(canEnterExclusiveArea);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Deletes one join row, but only when both sides have rows and the pair is recorded as
	 * written.
	 */
	private void dbUnsetCanEnterExclusiveArea(IExclusiveArea canEnterExclusiveArea) {
		if (dbIsPersistent() && canEnterExclusiveArea.dbIsPersistent()) {
			if (m_dbIsSetCanEnterExclusiveAreas.contains(canEnterExclusiveArea)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea");
					try {
						if (query == null) {
							// The delete matches both columns, so other references of this
							// runnable stay.
							query = accessor.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveArea", accessor.deleteRowById2("REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, canEnterExclusiveArea.dbGetId());
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The pair leaves the tracking set in every case, so a later add writes it afresh.
		m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
	}
	
	/**
	 * Removes the join rows of this runnable whose targets were found to be transient.
	 */
	private void dbUnsetCanEnterExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling");
				try {
					if (query == null) {
						// The statement is built from the join table, its two columns and
						// CMN_ExclusiveArea.ID and is bound only to this runnable's id, so the
						// dangling targets are not listed one by one.
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetCanEnterExclusiveAreas_Dangling", accessor.deleteRowByExclusionSelect("REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID", "CMN_ExclusiveArea", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The dropped targets are forgotten, so re-adding one writes a fresh join row.
		m_dbIsSetCanEnterExclusiveAreas.removeAll(dangling);
	}
	
	/**
	 * Deletes every join row of this runnable for this relation and forgets the given targets.
	 */
	private void dbUnsetCanEnterExclusiveArea(Set<? extends IExclusiveArea> canEnterExclusiveAreas) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllCanEnterExclusiveArea");
				try {
					if (query == null) {
						// The delete is keyed only on the runnable id column of the join table.
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllCanEnterExclusiveArea", accessor.deleteRowById("REF_RunnableEntity_canEnterExclusiveArea", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null set, as after unsetAll on a never-loaded relation, leaves the tracking set
		// unchanged.
		if (canEnterExclusiveAreas != null) {
			for (IExclusiveArea canEnterExclusiveArea : canEnterExclusiveAreas) {
				m_dbIsSetCanEnterExclusiveAreas.remove(canEnterExclusiveArea);
			}
		}
	}
	
	/**
	 * Loads the canEnterExclusiveArea references for every runnable in one query. Slot 0 of the
	 * cache marks the relation as loaded for the whole type: afterwards a non-recursive call only
	 * ensures a non-null set. With recurse the set of this runnable is dropped and the query runs
	 * again, loading the areas recursively.
	 */
	protected void dbLoadCanEnterExclusiveArea(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is per entity type, not per instance, which is why one query
				// must fill the sets of all runnables.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (recurse) {
						// Only this runnable's set is dropped; other runnables keep theirs, and
						// re-added pairs merge without duplicates.
						m_canEnterExclusiveAreas = null;
					} else {
						if (m_canEnterExclusiveAreas == null) {
							m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
				}
				// Each area is created from its category, short name and uuid columns.
				List<String> dbLoadAttributesCanEnterExclusiveArea = Arrays.asList(new String[] { "category", "shortName", "uuid" });
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea");
				try {
					if (query == null) {
						// select the referenced exclusive areas together with the ids of the referring runnables
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadCanEnterExclusiveArea", accessor.createSelectIdsFromJoin("CMN_ExclusiveArea", "ID", null, "REF_RunnableEntity_canEnterExclusiveArea", "ID", "RunnableEntity_CanEnterExclusiveArea_ID", dbLoadAttributesCanEnterExclusiveArea.toArray(new String[dbLoadAttributesCanEnterExclusiveArea.size()])));
					}
					// Each pair holds a referring runnable's id and an area it references.
					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					// Areas already cached are reused; new ones are created and cached by the area
					// loader.
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesCanEnterExclusiveArea, recurse, referencedIds);
					// The full runnable load runs at most once per call, even when several owner
					// ids are missing from the cache.
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// The owner is looked up in the cache by runnable id; this runnable is
						// found the same way as any other.
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false); // NOTE: This method may also create other entities that the current object is not referenced by
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						// Pairs whose owner still cannot be found are skipped.
						if (other != null) {
							if (((RunnableEntity) other).m_canEnterExclusiveAreas == null) {
								((RunnableEntity) other).m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
							}
							((RunnableEntity) other).m_canEnterExclusiveAreas.add(referencedId.getLast());
							((RunnableEntity) other).m_dbIsSetCanEnterExclusiveAreas.add(referencedId.getLast());
						}
					}
					// The relation is marked loaded only after a successful pass, so a failed load
					// is retried on the next access.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					// Load failures are queued; the set still ends up non-null below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// at this point, we always have a non-null set for the attribute
		if (m_canEnterExclusiveAreas == null) {
			// Transient runnables get an empty set here without any query.
			m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}
	}
	
	/**
	 * Writes join rows for every reference not yet recorded. A null set means the relation was
	 * never touched, so there is nothing to write and an empty set is installed.
	 */
	protected void dbSaveCanEnterExclusiveArea(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_canEnterExclusiveAreas != null) {
				for (IExclusiveArea o : m_canEnterExclusiveAreas) {
					// Each target must already have a row, or dbSetCanEnterExclusiveArea throws
					// and stops the save.
					dbSetCanEnterExclusiveArea(o, ref);
				}
			} else {
				// nothing to save, just make sure the set exists
				m_canEnterExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}
	}
	/**
	 * Replaces all DataReadAccess children: each current one goes through removeDataReadAccess,
	 * which clears its parent link, and each new one through addDataReadAccess, which validates
	 * and attaches it.
	 */
	protected void setDataReadAccesss_(Map<String, IDataReadAccess> dataReadAccesss) {
		Map<String, ? extends IDataReadAccess> entities = this.getDataReadAccesss();
		if (entities != null) {
			// A copy of the values is iterated because removal changes the live map.
			for (IDataReadAccess entity : new ArrayList<IDataReadAccess>(entities.values())) {
				this.removeDataReadAccess(entity);
			}
		}
		if (dataReadAccesss != null) {
			for (IDataReadAccess entity : dataReadAccesss.values()) {
				this.addDataReadAccess(entity);
			}
		}
	}
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, DataReadAccess> getDataReadAccesss_() {
		dbLoadDataReadAccess(false);
		Object result = m_dataReadAccesss;
		return (LinkedHashMap<String, DataReadAccess>) result;
	}

	/**
	 * Attaches a child. After the checks the work is handed to the child's
	 * nonRecursiveSetRunnableEntity with this entity as argument; the map itself is filled by
	 * nonRecursiveAddDataReadAccess.
	 */
	@Override
	public void addDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		// The short name is the map key, so a child without one is rejected.
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		dbLoadDataReadAccess(false);
		// Loading first means the duplicate check also sees children stored in the database.
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			// The same object under the same name is already attached, so adding it again changes
			// nothing.
			if (m_dataReadAccesss.get(dataReadAccess.getShortName()) == dataReadAccess) {
				return;
			}
			// A different child with an equal short name is refused, keeping names unique within
			// this relation.
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Root check, database check and the inherited short-name check run before the child is
		// changed.
		checkAddDataReadAccess(dataReadAccess);
		((DataReadAccess) dataReadAccess).nonRecursiveSetRunnableEntity(this);
	}

	/**
	 * Puts the child into the map and writes its owner link without validation or parent update.
	 * An existing entry under the same short name is replaced.
	 */
	public void nonRecursiveAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		dbLoadDataReadAccess(false);
		m_dataReadAccesss.put(dataReadAccess.getShortName(), dataReadAccess);
		// The child is saved first if it has no row, then its owner column is set to this id.
		dbSetDataReadAccess(dataReadAccess);
		// The inherited short-name cache is cleared because the set of child names changed.
		clearShortNameCache();
	}
	
	/**
	 * Rules for attaching: a child already in a database must already have a parent, both sides
	 * must not be in different databases, and its short name must pass the inherited check.
	 */
	private void checkAddDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		if (dataReadAccess == null) return;
		IClassEntity parent = ((IClassEntity)dataReadAccess).modelGetParent();
		// A child in a database without a parent is a root entity and cannot be adopted.
		if (dataReadAccess.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Only two different non-null databases conflict.
		if (dbGetTresosDB() != null && dataReadAccess.dbGetTresosDB() != null && dbGetTresosDB() != dataReadAccess.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (dataReadAccess instanceof IIdentifiableClassEntity) {
			// Only identifiable children get the short-name check.
			checkAddNewShortNameChild((IIdentifiableClassEntity) dataReadAccess);
		}
	}

	/**
	 * Detaches a child by its short name: the entry is removed, the child's parent is cleared and
	 * its owner column set to NULL.
	 */
	@Override
	public void removeDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		dbLoadDataReadAccess(false);
		// Membership is decided by short name, so the entry stored under that name is the one
		// removed.
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			// The child's own parent link is cleared here, unlike in
			// nonRecursiveRemoveDataReadAccess.
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the map entry and owner link while leaving the child's parent field alone, for
	 * callers that change it from the child side.
	 */
	public void nonRecursiveRemoveDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("dataReadAccess.getShortName()", dataReadAccess.getShortName());
		dbLoadDataReadAccess(false);
		// NOTE: the 'runnableEntity' property of the child is not unset here
		if (m_dataReadAccesss.containsKey(dataReadAccess.getShortName())) {
			m_dataReadAccesss.remove(dataReadAccess.getShortName());
			dbUnsetDataReadAccess(dataReadAccess);
			clearShortNameCache();
		}
	}

	/**
	 * @exclude internal use only
	 */
	@Deprecated
	@Internal
	public void renameDataReadAccess(IDataReadAccess dataReadAccess, String newShortName) throws TresosDBException {
		Assert.assertNotNull("dataReadAccess", dataReadAccess);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadDataReadAccess(false);
		// The child must be the very object stored under its current short name.
		if (m_dataReadAccesss.get(dataReadAccess.getShortName()) != dataReadAccess) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// The new name must not already be used by another child.
		if (m_dataReadAccesss.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilding keeps the order: children a, b, c with b renamed to x give a, x, c.
		LinkedHashMap<String, IDataReadAccess> newDataReadAccesss = new LinkedHashMap<String, IDataReadAccess>(m_dataReadAccesss.size());
		for (IDataReadAccess child : m_dataReadAccesss.values()) {
			// The renamed child is keyed by the new name here; this method itself does not change
			// the child's name.
			String shortname = (child==dataReadAccess) ? newShortName : child.getShortName();
			newDataReadAccesss.put(shortname, child);
		}
		m_dataReadAccesss = newDataReadAccesss;
		clearShortNameCache();
	}

	/**
	 * Detaches every DataReadAccess child, clearing each parent link and owner column, then
	 * empties the map.
	 */
	protected void unsetAllDataReadAccess() throws TresosDBException {
		dbLoadDataReadAccess(false);
		if (m_dataReadAccesss == null) return;
		// A copy is iterated because the children's setters may touch the map.
		for (IDataReadAccess dataReadAccess : new ArrayList<IDataReadAccess>(m_dataReadAccesss.values())) {
			dataReadAccess.setRunnableEntity(null);
			dbUnsetDataReadAccess(dataReadAccess);
		}
		// The map is emptied but kept, so later accesses need no reload.
		m_dataReadAccesss.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IDataReadAccess> getDataReadAccesss() throws TresosDBException {
		dbLoadDataReadAccess(false);
		// The view is backed by the live map, so later changes show through it.
		return Collections.unmodifiableMap(m_dataReadAccesss);
	}

	@Override
	public boolean isDataReadAccessOptional() {
		return true;
	}
	/**
	 * Attaching a single child uses both save bits.
	 */
	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess) throws TresosDBException {
		dbSetDataReadAccess(dataReadAccess, DB_SAVE_BOTH);
	}
	/**
	 * Children whose owner column currently holds this runnable's id, as written here or seen
	 * while loading.
	 */
	private HashSet<IDataReadAccess> m_dbIsSetDataReadAccesss = new HashSet<IDataReadAccess>(4);
	/**
	 * Persists the ownership link of one child. A transient child is saved with the given bits
	 * first, which gives it a row id; a persistent child is saved again only in the association
	 * pass. The owner column is then set to this id unless the pair is already recorded.
	 */
	private void dbSetDataReadAccess(IDataReadAccess dataReadAccess, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Saving a transient child here means adding a new child to a persistent runnable
				// inserts the child immediately.
				if (!dataReadAccess.dbIsPersistent()) {
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) dataReadAccess).dbSave(m_tresosDB, ref);
				}
				// A child already recorded as linked is not updated again.
				if (!m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
					long otherId = dataReadAccess.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
					try {
						if (query == null) {
							// The update statement binds the new owner id as parameter 1 and the
							// child's row id as parameter 2.
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[] { "RunnableEntity_DataReadAccess_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// The link is recorded only after the update succeeded.
						m_dbIsSetDataReadAccesss.add(dataReadAccess);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Clears the owner column of one child, but only when both sides have rows and the link is
	 * recorded.
	 */
	private void dbUnsetDataReadAccess(IDataReadAccess dataReadAccess) {
		if (dbIsPersistent() && dataReadAccess.dbIsPersistent()) {
			if (m_dbIsSetDataReadAccesss.contains(dataReadAccess)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					long otherId = dataReadAccess.dbGetId();
					// The same statement as linking is reused; only the first parameter differs.
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReadAccess");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RunnableEntity_dbSetDataReadAccess", accessor.createUpdateRow("SWC_DataReadAccess", "ID", null, new String[] { "RunnableEntity_DataReadAccess_ID" }));
						}
						// A NULL owner id unlinks the child row without deleting it.
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The child is forgotten in every case, so a later add writes the link again.
		m_dbIsSetDataReadAccesss.remove(dataReadAccess);
	}

	

    
	
	/**
	 * Loads DataReadAccess children for every runnable in one query over SWC_DataReadAccess, keyed
	 * by the owner column. Pairs whose owner is this runnable go straight into its map; others go
	 * to the owning runnable found in the cache, loading all runnables once if needed. Cache slot
	 * 1 then marks the relation loaded for the whole type.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadDataReadAccess(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// Once slot 1 is set, non-recursive calls only guarantee a non-null map.
				if (cache.isLoaded(dbGetType(), 1)) {
					// The relation is already loaded
					if (!recurse) {
						if (m_dataReadAccesss == null)
						{
							m_dataReadAccesss = new LinkedHashMap();
						}
						return;
					}
					// we have to load the (grand-) children, but have already the relation ids
					m_dataReadAccesss = null;		
				}

				// Each child is created from its category, short name and uuid columns.
				List<String> dbLoadAttributesDataReadAccess = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReadAccess");
				
				try { 	

					if (query == null) {
					// The select returns child rows plus the owner id column that the loader pairs
					// with each child.
					query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataReadAccess",  
									accessor.createSelectRow("SWC_DataReadAccess", "ID", null, "RunnableEntity_DataReadAccess_ID", dbLoadAttributesDataReadAccess.toArray(new String[dbLoadAttributesDataReadAccess.size()])));
									}

					List<lorlara.tresos.lib2.util.Pair<Long, IDataReadAccess>> referencedIds = new ArrayList<Pair<Long, IDataReadAccess>>();
					// Children are keyed by short name in the loader's map, but only the pairs are
					// used here.
					DataReadAccess.dbClassLoadIdentifiableDataReadAccess(m_tresosDB, query, dbLoadAttributesDataReadAccess, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IDataReadAccess> entry: referencedIds) {
						long id = entry.getFirst();
						// Children owned by this runnable need no cache lookup.
						if (id == m_dbId) {
							// This a relation to me
							if (m_dataReadAccesss == null)
							{
								m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
							}
							m_dataReadAccesss.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDataReadAccesss.add(entry.getLast());
						}
						else {
							// This a relation to another instance of this class
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							// An unknown owner triggers one full load of all runnables, after
							// which the lookup is repeated.
							if (other == null && isDbClassLoadRunnableEntity == false) {
								// Load all instances 
								RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							}
							// The instanceof test also filters out owners that are still missing,
							// so their children are skipped.
							if (other instanceof RunnableEntity) { 
								if (((RunnableEntity)other).m_dataReadAccesss == null)
								{
									((RunnableEntity)other).m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
								}
								((RunnableEntity)other).m_dataReadAccesss.put(entry.getLast().getShortName(), entry.getLast());
								((RunnableEntity)other).m_dbIsSetDataReadAccesss.add(entry.getLast());
							}
						}
					}

					// Marked loaded only after every pair was placed.
					cache.setLoaded(dbGetType(), 1);
					// Names changed in bulk, so the inherited short-name cache is cleared.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 

			}
		}
		// The null guard runs under this entity's monitor and also covers transient entities that
		// never queried.
		synchronized (this) {
			if (m_dataReadAccesss == null)
			{
				m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
			}
		}

	}

	/**
	 * Saves each loaded child with the given bits, which also writes missing owner links. A null
	 * map means the relation was never touched, so there is nothing to write.
	 */
	protected void dbSaveDataReadAccess(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_dataReadAccesss != null) {
				for (IDataReadAccess o: m_dataReadAccesss.values()) {
					dbSetDataReadAccess(o, ref);;
				}
			}
			else {
				m_dataReadAccesss = new LinkedHashMap<String,IDataReadAccess>();
			}
		}
	}
	
	/**
	 * Replaces every runsInsideExclusiveArea reference: removals delete join rows, additions
	 * validate and insert.
	 */
	protected void setRunsInsideExclusiveAreas_(Set<IExclusiveArea> runsInsideExclusiveAreas) {
		Set<? extends IExclusiveArea> entities = getRunsInsideExclusiveAreas();
		if (entities != null) {
			// A copy is iterated because the getter returns a view of the live set.
			for (IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities)) {
				removeRunsInsideExclusiveArea(entity); 
			}
		}
		if (runsInsideExclusiveAreas != null) {
			for (IExclusiveArea entity : runsInsideExclusiveAreas) {
				addRunsInsideExclusiveArea(entity); 
			}
		}
	}

	/**
	 * Internal typed view of the live set after loading and purging dangling entries.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ExclusiveArea> getRunsInsideExclusiveAreas_() {
		dbLoadRunsInsideExclusiveArea(false);
		checkRunsInsideExclusiveArea();
		return (LinkedHashSet<ExclusiveArea>)(Object)m_runsInsideExclusiveAreas;
	}

	/**
	 * Adds one reference; a reference already present is ignored, otherwise memory is updated and
	 * a join row written.
	 */
	@Override
	public void addRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
		// Loading first makes the containment test see stored references.
		dbLoadRunsInsideExclusiveArea(false);
		if (m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
			return;
		}
		// Only the database check applies to references, not the root or short-name checks of
		// children.
		checkAddRunsInsideExclusiveArea(runsInsideExclusiveArea);		
		m_runsInsideExclusiveAreas.add(runsInsideExclusiveArea);
		dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea);
	}

	/**
	 * Only two different non-null databases conflict.
	 */
	private void checkAddRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		if (dbGetTresosDB() != null && runsInsideExclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != runsInsideExclusiveArea.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes one reference if present, deleting its join row when it was written.
	 */
	@Override
	public void removeRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		Assert.assertNotNull("runsInsideExclusiveArea", runsInsideExclusiveArea);
		dbLoadRunsInsideExclusiveArea(false);
		if (!m_runsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
			return;
		}
		m_runsInsideExclusiveAreas.remove(runsInsideExclusiveArea);		
		dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveArea);
	}

	/**
	 * Clears the relation in memory and deletes all of its join rows; the next access sees an
	 * empty set.
	 */
	protected void unsetAllRunsInsideExclusiveArea() throws TresosDBException {
		Set<? extends IExclusiveArea> runsInsideExclusiveAreas = m_runsInsideExclusiveAreas;
		m_runsInsideExclusiveAreas = null;
		// The old set only serves to forget the tracked pairs; the delete covers every join row of
		// this runnable.
		dbUnsetRunsInsideExclusiveArea(runsInsideExclusiveAreas);
	}

	@Override
	public Set<? extends IExclusiveArea> getRunsInsideExclusiveAreas() throws TresosDBException {
		// Loads and purges dangling references before returning a live view.
		dbLoadRunsInsideExclusiveArea(false);
		checkRunsInsideExclusiveArea();
		return Collections.unmodifiableSet(m_runsInsideExclusiveAreas);		
	}

	/**
	 * Drops references to areas that no longer have rows, in memory and in the join table;
	 * transient runnables are skipped.
	 */
	private void checkRunsInsideExclusiveArea() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExclusiveArea> dangling = null;
			for (IExclusiveArea runsInsideExclusiveArea : m_runsInsideExclusiveAreas) {
				if (!runsInsideExclusiveArea.dbIsPersistent()) {
					if (dangling == null) dangling = new HashSet<IExclusiveArea>();
					dangling.add(runsInsideExclusiveArea);
				}
			}
			// The join table is cleaned only when something dangling was found.
			if (dangling != null) {
				m_runsInsideExclusiveAreas.removeAll(dangling);
				dbUnsetRunsInsideExclusiveAreas_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isRunsInsideExclusiveAreaOptional() {
		return true;
    }

	/**
	 * A single add writes with both bits.
	 */
	private void dbSetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) throws TresosDBException {
		dbSetRunsInsideExclusiveArea(runsInsideExclusiveArea, DB_SAVE_BOTH);
	}

	/**
	 * Areas whose join row exists for this runnable, keeping repeated saves from inserting a pair
	 * twice.
	 */
	private HashSet<IExclusiveArea> m_dbIsSetRunsInsideExclusiveAreas = new HashSet<IExclusiveArea>(4);

    	/**
    	 * Inserts one join row for this runnable and an area. Nothing is written for a transient
    	 * runnable; an area without a row is rejected.
    	 */
    	private void dbSetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The area must be saved before it can be referenced from a persistent runnable.
				if (!runsInsideExclusiveArea.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "runsInsideExclusiveArea", getNearestIdentifiableAsPath(), "IExclusiveArea"));
				}
				// A pair already recorded is skipped.
				if (!m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
					long otherId = runsInsideExclusiveArea.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea");
					try { 	
						if (query == null) {
						// The join row holds the runnable id and the area id.
						query = accessor.createPreparedStatement("RunnableEntity_dbSetRunsInsideExclusiveArea",  
									accessor.createInsertRow("REF_RunnableEntity_runsInsideExclusiveArea", null, new String[]{"ID", "RunnableEntity_RunsInsideExclusiveArea_ID"}));
									} 
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after a successful insert, so failures are retried on a
						// later save.
						m_dbIsSetRunsInsideExclusiveAreas.add(runsInsideExclusiveArea);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Deletes one join row when both sides have rows and the pair is recorded.
	 */
	private void dbUnsetRunsInsideExclusiveArea(IExclusiveArea runsInsideExclusiveArea) {
		if (dbIsPersistent() && runsInsideExclusiveArea.dbIsPersistent() && m_dbIsSetRunsInsideExclusiveAreas.contains(runsInsideExclusiveArea)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea");
				try { 	
					if (query == null) {
					// The delete matches both columns of the join table.
					query = accessor.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveArea",  
									accessor.deleteRowById2("REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID"));
									}
					query.setLong(1, m_dbId);
					query.setLong(2, runsInsideExclusiveArea.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The pair is forgotten regardless of whether a delete ran.
		m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
	}

	/**
	 * Removes join rows of this runnable that refer to areas found to be dangling.
	 */
	private void dbUnsetRunsInsideExclusiveAreas_Dangling(Set<IExclusiveArea> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling");
				try { 	
					if (query == null) {
					// One statement for this runnable, built from the join table columns and
					// CMN_ExclusiveArea.ID.
					query = accessor.createPreparedStatement("RunnableEntity_dbUnSetRunsInsideExclusiveAreas_Dangling",  
									accessor.deleteRowByExclusionSelect("REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID", "CMN_ExclusiveArea", "ID"));
									}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The dangling areas are forgotten.
		m_dbIsSetRunsInsideExclusiveAreas.removeAll(dangling);
	}

	/**
	 * Deletes every join row of this relation for this runnable and forgets the old set's pairs.
	 */
	private void dbUnsetRunsInsideExclusiveArea(Set<? extends IExclusiveArea> runsInsideExclusiveAreas) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea");
				try { 	
					if (query == null) {
					// The delete is keyed on the runnable id column only.
					query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllRunsInsideExclusiveArea",  
									accessor.deleteRowById("REF_RunnableEntity_runsInsideExclusiveArea", "ID"));
									}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null old set leaves tracking unchanged.
		if (runsInsideExclusiveAreas != null) {
			for (IExclusiveArea runsInsideExclusiveArea : runsInsideExclusiveAreas) {
				m_dbIsSetRunsInsideExclusiveAreas.remove(runsInsideExclusiveArea);
			}
		}
	}

	/**
	 * Loads runsInsideExclusiveArea references for all runnables in one join query; slot 2 marks
	 * the relation loaded. Recurse forces a fresh recursive load of the areas.
	 */
	protected void dbLoadRunsInsideExclusiveArea(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// With the slot set, non-recursive calls only make sure the set exists.
				if (cache.isLoaded(dbGetType(), 2)) {
					// The relation is already loaded
					if (!recurse) {
						if (m_runsInsideExclusiveAreas == null)
						{
							m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
						}
						return;
					}
					// we have to load the (grand-) children, but have already the relation ids
					m_runsInsideExclusiveAreas = null;		
				}

				// Areas are built from category, short name and uuid.
				List<String> dbLoadAttributesRunsInsideExclusiveArea = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea");
				
				try { 	

					if (query == null) {
					// The join query returns area rows together with the id of each referring
					// runnable.
					query = accessor.createPreparedStatement("RunnableEntity_dbLoadRunsInsideExclusiveArea",  
									accessor.createSelectIdsFromJoin("CMN_ExclusiveArea", "ID", null, "REF_RunnableEntity_runsInsideExclusiveArea", "ID", "RunnableEntity_RunsInsideExclusiveArea_ID", dbLoadAttributesRunsInsideExclusiveArea.toArray(new String[dbLoadAttributesRunsInsideExclusiveArea.size()])));
									}

					List<lorlara.tresos.lib2.util.Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<Pair<Long, IExclusiveArea>>();
					// Cached areas are reused; new ones are created by the area loader.
					ExclusiveArea.dbClassLoadExclusiveArea(m_tresosDB, query, dbLoadAttributesRunsInsideExclusiveArea, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IExclusiveArea> referencedId: referencedIds) {
						// Unlike the child loaders there is no shortcut for this runnable's own
						// id; it is resolved through the cache like any other owner.
						long id = referencedId.getFirst();
							// The referencing instance of this class
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							// A missing owner triggers one full runnable load per call, after
							// which the lookup is retried.
							if (other == null && isDbClassLoadRunnableEntity == false) {
								// Load all instances 
								RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
							}
							// Pairs whose owner is still unknown are skipped.
							if (other != null) { 
								if (((RunnableEntity)other).m_runsInsideExclusiveAreas == null)
								{
									((RunnableEntity)other).m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
								}
								((RunnableEntity)other).m_runsInsideExclusiveAreas.add(referencedId.getLast());
								((RunnableEntity)other).m_dbIsSetRunsInsideExclusiveAreas.add(referencedId.getLast());
							}
					}

					// The slot is set only after a successful pass.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 

			}
		}
		// Transient runnables and failed loads still end with an empty set.
		if (m_runsInsideExclusiveAreas == null)
		{
			m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
		}

	}

	/**
	 * Writes join rows for references not yet recorded; a null set means nothing was touched.
	 */
	protected void dbSaveRunsInsideExclusiveArea(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_runsInsideExclusiveAreas != null) {
				for (IExclusiveArea o: m_runsInsideExclusiveAreas) {
					dbSetRunsInsideExclusiveArea(o, ref);;
				}
			}
			else {
				m_runsInsideExclusiveAreas = new LinkedHashSet<IExclusiveArea>();
			}
		}
	}

	/**
	 * Replaces every sharedCalprmAccess reference by removing the current ones and adding the new
	 * ones, each step writing through.
	 */
	protected void setSharedCalprmAccesss_(Set<ICalprmElementPrototype> sharedCalprmAccesss) {
		Set<? extends ICalprmElementPrototype> entities = getSharedCalprmAccesss();
		if (entities != null) {
			// The copy avoids iterating the live set while it changes.
			for (ICalprmElementPrototype entity : new ArrayList<ICalprmElementPrototype>(entities)) {
				removeSharedCalprmAccess(entity); 
			}
		}
		if (sharedCalprmAccesss != null) {
			for (ICalprmElementPrototype entity : sharedCalprmAccesss) {
				addSharedCalprmAccess(entity); 
			}
		}
	}

	/**
	 * Internal typed view of the live set, loaded and purged first.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<CalprmElementPrototype> getSharedCalprmAccesss_() {
		dbLoadSharedCalprmAccess(false);
		checkSharedCalprmAccess();
		return (LinkedHashSet<CalprmElementPrototype>)(Object)m_sharedCalprmAccesss;
	}

    ///////////////////////////////////////////////// Declarations //////////////////////////////////////////////////////





    /////////////////////////////////////// Handling of the "shared" attributes /////////////////////////////////////////


    @Override
    public void addSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        // Null is rejected before any loading.
        Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadSharedCalprmAccess(false);

        if (m_sharedCalprmAccesss.contains(sharedCalprmAccess)) {
            return; // nothing to do, reference is already set
        }

        // Only the database check applies to shared references.
        checkAddSharedCalprmAccess(sharedCalprmAccess);

        // set reference
        m_sharedCalprmAccesss.add(sharedCalprmAccess);
        // The join row is written only for a persistent runnable; a transient one writes it in the
        // association pass of dbSave.
        dbSetSharedCalprmAccess(sharedCalprmAccess);
    }

    /**
     * Throws when both sides belong to databases and the databases differ.
     */
    private void checkAddSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        if (dbGetTresosDB() != null && sharedCalprmAccess.dbGetTresosDB()!= null &&
            (dbGetTresosDB() != sharedCalprmAccess.dbGetTresosDB()))
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        // Null is rejected before any loading.
        Assert.assertNotNull("sharedCalprmAccess", sharedCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadSharedCalprmAccess(false);

        if (!m_sharedCalprmAccesss.contains(sharedCalprmAccess)) {
            return; // nothing to do, reference is not set
        }

        // remove reference
        m_sharedCalprmAccesss.remove(sharedCalprmAccess);
        // The join row is deleted only if recorded as written.
        dbUnsetSharedCalprmAccess(sharedCalprmAccess);
    }

    /**
     * Removes the references to all shared {@link ICalprmElementPrototype}s from the database and clears the
     * local collection.
     * @throws TresosDBException if the operation fails.
     */
    protected void unsetAllSharedCalprmAccess()
            throws TresosDBException
    {
        // keep references to clear their database state
        Set<? extends ICalprmElementPrototype> sharedCalprmAccesss = m_sharedCalprmAccesss;
        // Nulling the field means the next access gets a fresh empty set while the relation stays
        // marked loaded.
        m_sharedCalprmAccesss = null;
        // One delete removes all shared-reference rows of this runnable.
        dbUnsetSharedCalprmAccess(sharedCalprmAccesss);
    }

    @Override
    public Set<? extends ICalprmElementPrototype> getSharedCalprmAccesss()
            throws TresosDBException
    {
        // load referenced entities to get a proper substitution behavior
        dbLoadSharedCalprmAccess(false);

        // check and clean references
        checkSharedCalprmAccess();
        // return unmodifiable collection
        return Collections.unmodifiableSet(m_sharedCalprmAccesss);
    }

    /**
     * Removes references to prototypes that have lost their rows, from memory and from the join
     * table. Transient runnables are not checked.
     */
    private void checkSharedCalprmAccess()
            throws TresosDBException
    {
        // only check references if entity is already persisted
        if (dbIsPersistent()) {

            // 1) verify references

            Set<ICalprmElementPrototype> dangling = null;

            // find not persistent references
            for (ICalprmElementPrototype sharedCalprmAccess : m_sharedCalprmAccesss) {
                // A prototype without a row is treated as dangling.
                if (!sharedCalprmAccess.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICalprmElementPrototype>();
                    }
                    dangling.add(sharedCalprmAccess);
                }
            }

            // 2) clean not persistent references
            if (dangling !=null) {
                // remove dangling references from local cache
                m_sharedCalprmAccesss.removeAll(dangling);

                // remove not persistent (i.e. unreferenced) references
                dbUnsetSharedCalprmAccesss_Dangling(dangling);
            }
        }

    }

    @Override
    public boolean isSharedCalprmAccessOptional() {
        // The relation is optional.
        return true;
    }

    ///////////////////////////////// DB-Handling of the "shared" attributes ////////////////////////////////////////////

    private void dbSetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
            throws TresosDBException
    {
        // Single additions use both save bits.
        dbSetSharedCalprmAccess(sharedCalprmAccess, DB_SAVE_BOTH);
    }
    
    /**
     * Prototypes whose join row exists for this runnable; prevents duplicate inserts on repeated
     * saves.
     */
    private HashSet<ICalprmElementPrototype> m_dbIsSetSharedCalprmAccesss = new HashSet<ICalprmElementPrototype>(4);
    
    /**
     * Inserts the join row for one shared prototype when this runnable is persistent; an unsaved
     * prototype raises an exception instead.
     */
    private void dbSetSharedCalprmAccess(
            ICalprmElementPrototype sharedCalprmAccess, int ref)
                    throws TresosDBException
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // referenced entity must be persisted first
                if (!sharedCalprmAccess.dbIsPersistent()) {
                    // The error names the role and the runnable's path, and the save that called
                    // this stops.
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "RunnableEntity", "sharedCalprmAccess", getNearestIdentifiableAsPath(),
                                    "ICalprmElementPrototype"));
                }

                // do only if referenced entity differs from referenced entity in database already
                if (!m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {

                    // store ID for later reference
                    long otherId = sharedCalprmAccess.dbGetId();

                    // set reference in database
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetSharedCalprmAccess");
                    // Failures to insert are queued and the pair stays unrecorded, so a later save
                    // retries.
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RunnableEntity_dbSetSharedCalprmAccess",
                                accessor.createInsertRow("REF_RunnableEntity_sharedCalprmAccess", null,
                                        new String[] {"ID", "RunnableEntity_SharedCalprmAccess_ID"}));
                        }
                        // Parameter 1 is this runnable's id, parameter 2 the prototype's id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recording after success keeps tracking in step with the table.
                        m_dbIsSetSharedCalprmAccesss.add(sharedCalprmAccess);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                } // (referenced entity differs)
            }
        }
    }

    /**
     * Deletes the join row for one prototype when both sides have rows and the pair is recorded.
     */
    private void dbUnsetSharedCalprmAccess(ICalprmElementPrototype sharedCalprmAccess)
    {
        // if persistent entity
        if (dbIsPersistent() && sharedCalprmAccess.dbIsPersistent()) {

            // process only if some referenced entity is set in database
            if (m_dbIsSetSharedCalprmAccesss.contains(sharedCalprmAccess)) {

                // remove reference from database
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {

                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccess");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RunnableEntity_dbUnSetSharedCalprmAccess",
                                accessor.deleteRowById2(
                                        "REF_RunnableEntity_sharedCalprmAccess", "ID", "RunnableEntity_SharedCalprmAccess_ID"));
                        }
                        // Both ids select exactly the one row of this pair.
                        query.setLong(1, m_dbId);
                        query.setLong(2, sharedCalprmAccess.dbGetId());
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            } // if some reference is set

        } // (persistent entity)
        // The pair is forgotten in every case.
        m_dbIsSetSharedCalprmAccesss.remove(sharedCalprmAccess);
    }


    /**
     * Removes this runnable's join rows whose prototypes were found to be dangling.
     */
    private void dbUnsetSharedCalprmAccesss_Dangling(Set<ICalprmElementPrototype> dangling)
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // remove reference from database
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling");
                try {
                    if (query == null) {
                        // The statement compares the join table with SWC_CalprmElementPrototype.ID
                        // and is bound only to this runnable's id.
                        query = accessor.createPreparedStatement(
                                "RunnableEntity_dbUnSetSharedCalprmAccesss_Dangling",
                            accessor.deleteRowByExclusionSelect("REF_RunnableEntity_sharedCalprmAccess",
                                    "ID", "RunnableEntity_SharedCalprmAccess_ID",
                                    "SWC_CalprmElementPrototype", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // (persistent entity)
        // The dangling prototypes are forgotten.
        m_dbIsSetSharedCalprmAccesss.removeAll(dangling);
    }

    /**
     * Deletes every shared-reference row of this runnable and forgets the old set's pairs.
     */
    private void dbUnsetSharedCalprmAccess(Set<? extends ICalprmElementPrototype> sharedCalprmAccesss)
    {
        // if persistent entity
        if (dbIsPersistent()) {

            // remove reference from database
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllSharedCalprmAccess");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "RunnableEntity_dbUnSetAllSharedCalprmAccess",
                            accessor.deleteRowById("REF_RunnableEntity_sharedCalprmAccess", "ID"));
                    }
                    // Bound only to the runnable id, so every row of the relation goes.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        } // (persistent entity)
        // Without an old set nothing is forgotten.
        if (sharedCalprmAccesss != null) {
            for (ICalprmElementPrototype sharedCalprmAccess : sharedCalprmAccesss) {
                m_dbIsSetSharedCalprmAccesss.remove(sharedCalprmAccess);
            }
        }
    }

    /**
     * Loads shared calibration references of all runnables in one join query; slot 3 marks them
     * loaded.
     */
    protected void dbLoadSharedCalprmAccess(boolean recurse)
    {
        // if persistent entity
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = 
                    accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
                // if references of this type were already loaded
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        // conform to non recursive load, retain already loaded referenced entities and return
                        if (m_sharedCalprmAccesss == null) {
                            m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
                        }
                        return;
                    } else {
                        // release already loaded referenced entities, they are loaded again recursively
                        m_sharedCalprmAccesss = null;
                    }
                }

                // get attributes PersistentEntity
                List<String> dbLoadAttributesSharedCalprmAccess = Arrays.asList(
                        "category", "shortName", "uuid");

                // load elements
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadSharedCalprmAccess");
                // The statement is built on first use and cached by name.
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "RunnableEntity_dbLoadSharedCalprmAccess",
                            accessor.createSelectIdsFromJoin("SWC_CalprmElementPrototype", "ID",
                                null,"REF_RunnableEntity_sharedCalprmAccess",
                                "ID", "RunnableEntity_SharedCalprmAccess_ID",
                                dbLoadAttributesSharedCalprmAccess.toArray(new String[dbLoadAttributesSharedCalprmAccess.size()])));
                    }
                    List<Pair<Long, ICalprmElementPrototype>> referencedIds = 
                            new ArrayList<Pair<Long,ICalprmElementPrototype>>();

                    // Each pair links a referring runnable id with a prototype, which is cached or
                    // created by the prototype loader.
                    CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query,
                            dbLoadAttributesSharedCalprmAccess, recurse, referencedIds);

                    // resolve ID-Reference
                    boolean isDbClassLoadRunnableEntity = false;
                    for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds) {

                        long id = referencedId.getFirst();
                        // Owners are resolved only through the cache, including this runnable.
                        IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                        if ((other == null) &&  !isDbClassLoadRunnableEntity) {
                            // load all runnable entities once, non-recursively
                            dbClassLoadRunnableEntity(m_tresosDB, false);
                            isDbClassLoadRunnableEntity = true;
                            // query again
                            other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
                        }
                        // Owners that stay unknown after one full load are skipped.
                        if (other != null) {
                            if (((RunnableEntity)other).m_sharedCalprmAccesss == null) {
                                ((RunnableEntity)other).m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
                            }
                            ((RunnableEntity)other).m_sharedCalprmAccesss.add(referencedId.getLast());
                            ((RunnableEntity)other).m_dbIsSetSharedCalprmAccesss.add(referencedId.getLast());
                        }
                    } // (for referencedIds)

                    // Marked only after success; a failure leaves the slot unset so the next
                    // access retries.
                    cache.setLoaded(dbGetType(), 3);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Guarantees a non-null set for transient entities and after failed loads.
        if (m_sharedCalprmAccesss == null) {
            m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
        }
    }

    /**
     * Writes join rows for all shared references not yet recorded; each target needs a row.
     */
    protected void dbSaveSharedCalprmAccess(int ref)
    throws TresosDBException
    {
        // if persistent entity
        if (dbIsPersistent()) {
            // save all currently referenced entities
            if (m_sharedCalprmAccesss != null) {
                for (ICalprmElementPrototype o : m_sharedCalprmAccesss) {
                    dbSetSharedCalprmAccess(o, ref);
                }
            } else {
                // A never-touched relation gets an empty set and writes nothing.
                m_sharedCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
            }
        }
    }

    /**
     * The specified elements are used to override the present.
     */
    protected void setPerInstanceCalprmAccesss_(Set<ICalprmElementPrototype> perInstanceCalprmAccesss)
    {
        // copy, since removing modifies the underlying collection
        Set<? extends ICalprmElementPrototype> entities =
                new LinkedHashSet<ICalprmElementPrototype>(getPerInstanceCalprmAccesss());
        // The copy is never null, so removal always runs through the loaded entries.
        if (entities != null) {
            for (ICalprmElementPrototype entity : entities) {
                removePerInstanceCalprmAccess(entity);
            }
        }
        // A null argument just clears the relation.
        if (perInstanceCalprmAccesss != null) {
            for (ICalprmElementPrototype entity : perInstanceCalprmAccesss) {
                addPerInstanceCalprmAccess(entity);
            }
        }
    }

    /**
     * Internal typed view of the live per-instance set after loading and purging.
     */
    protected LinkedHashSet<CalprmElementPrototype> getPerInstanceCalprmAccesss_()
    {
        dbLoadPerInstanceCalprmAccess(false);
        checkPerInstanceCalprmAccess();
        // The double cast passes through a wildcard type so the compiler accepts the element type
        // change.
        @SuppressWarnings("unchecked")
        LinkedHashSet<CalprmElementPrototype> result = 
                (LinkedHashSet<CalprmElementPrototype>)(LinkedHashSet<?>)m_perInstanceCalprmAccesss;
        return result;
    }

    /**
     * Associates a {@link ICalprmElementPrototype} with this {@link IRunnableEntity} using the attribute "perInstanceCalprmAccess".
     * @param perInstanceCalprmAccess the entity to be associated with this {@link IRunnableEntity}.
     * @throws TresosDBException if the entity belongs to another TresosDB or cannot be referenced.
     */
    @Override
    public void addPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        // Null is rejected before any loading.
        Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadPerInstanceCalprmAccess(false);

        // Loading first lets the containment test see stored references.
        if (m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {
            return; // nothing to do, reference is already set
        }

        // Only the database check is applied to per-instance references.
        checkAddPerInstanceCalprmAccess(perInstanceCalprmAccess);

        // set reference
        m_perInstanceCalprmAccesss.add(perInstanceCalprmAccess);
        // The join row is written only while this runnable is persistent.
        dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess);
    }

    /**
     * Check whether certain ICalprmElementPrototype could be added to a RunnableEntity
     * @throws TresosDBException if some addition is not allowed
     */
    private void checkAddPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        // entities of a different TresosDB cannot be referenced
        if (dbGetTresosDB() != null && perInstanceCalprmAccess.dbGetTresosDB()!= null &&
            (dbGetTresosDB() != perInstanceCalprmAccess.dbGetTresosDB()))
        {
            // Two different non-null databases cannot be linked.
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes a {@link ICalprmElementPrototype} from the given {@link IRunnableEntity} using the attribute "perInstanceCalprmAccess".
     * @param perInstanceCalprmAccess the entity to be removed from this {@link IRunnableEntity}.
     */
    @Override
    public void removePerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        // Null is rejected before any loading.
        Assert.assertNotNull("perInstanceCalprmAccess", perInstanceCalprmAccess);
        // load referenced entities to get a proper substitution behavior
        dbLoadPerInstanceCalprmAccess(false);

        // An absent reference is ignored.
        if (!m_perInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {
            return; // nothing to do, reference is not set
        }

        // remove reference
        m_perInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
        // The join row is deleted only if it was recorded as written.
        dbUnsetPerInstanceCalprmAccess(perInstanceCalprmAccess);
    }

    /**
     * Removes the references to all per instance {@link ICalprmElementPrototype}s from the database and clears the
     * local collection.
     * @throws TresosDBException if the operation fails.
     */
    protected void unsetAllPerInstanceCalprmAccess()
            throws TresosDBException
    {
        // keep references to clear their database state
        Set<? extends ICalprmElementPrototype> perInstanceCalprmAccesss = m_perInstanceCalprmAccesss;
        // With the field null, the next access returns an empty set.
        m_perInstanceCalprmAccesss = null;
        // One delete clears every per-instance join row of this runnable.
        dbUnsetPerInstanceCalprmAccess(perInstanceCalprmAccesss);
    }

    /**
     * Returns a set of associated per instance {@link ICalprmElementPrototype}s.
     * @return an unmodifiable instance of {@link Set} containing all associated per instance {@link ICalprmElementPrototype}s.
     */
    @Override
    public Set<? extends ICalprmElementPrototype> getPerInstanceCalprmAccesss()
            throws TresosDBException
    {
        // load referenced entities to get a proper substitution behavior
        dbLoadPerInstanceCalprmAccess(false);

        // check and clean references
        checkPerInstanceCalprmAccess();
        // return unmodifiable collection
        return Collections.unmodifiableSet(m_perInstanceCalprmAccesss);
    }

    /**
     * Removes references to no longer persistent ICalprmElementPrototypes from this RunnableEntity
     * using {@link #dbUnsetPerInstanceCalprmAccesss_Dangling(Set)}.
     */
    private void checkPerInstanceCalprmAccess()
            throws TresosDBException
    {
        // only check references if entity is already persisted
        if (dbIsPersistent()) {

            // 1) verify references

            Set<ICalprmElementPrototype> dangling = null;

            // find not persistent references
            for (ICalprmElementPrototype perInstanceCalprmAccess : m_perInstanceCalprmAccesss) {
                // A prototype without a row counts as dangling.
                if (!perInstanceCalprmAccess.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ICalprmElementPrototype>();
                    }
                    dangling.add(perInstanceCalprmAccess);
                }
            }

            // 2) clean not persistent references
            if (dangling !=null) {
                // remove dangling references from local cache
                m_perInstanceCalprmAccesss.removeAll(dangling);

                // remove not persistent (i.e. unreferenced) references
                dbUnsetPerInstanceCalprmAccesss_Dangling(dangling);
            }
        }

    }

    @Override
    public boolean isPerInstanceCalprmAccessOptional() {
        // The relation is optional.
        return true;
    }

    ///////////////////////////////// DB-Handling of the "perInstance" attributes ///////////////////////////////////////

    private void dbSetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
            throws TresosDBException
    {
        // A single add uses both save bits.
        dbSetPerInstanceCalprmAccess(perInstanceCalprmAccess, DB_SAVE_BOTH);
    }

    /**
     * Prototypes whose per-instance join row exists for this runnable.
     */
    private HashSet<ICalprmElementPrototype> m_dbIsSetPerInstanceCalprmAccesss = new HashSet<ICalprmElementPrototype>(4);

    /**
     * Inserts the per-instance join row for one prototype when this runnable is persistent; a
     * prototype without a row raises an exception.
     */
    private void dbSetPerInstanceCalprmAccess(
            ICalprmElementPrototype perInstanceCalprmAccess, int ref)
                    throws TresosDBException
    {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                // referenced entity must be persisted first
                if (!perInstanceCalprmAccess.dbIsPersistent()) {
                    // The error names role and path so the failing reference can be located.
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "RunnableEntity", "perInstanceCalprmAccess", getNearestIdentifiableAsPath(),
                                    "ICalprmElementPrototype"));
                }

                // do only if referenced entity differs from referenced entity in database already
                if (!m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess)) {

                    // store ID for later reference
                    long otherId = perInstanceCalprmAccess.dbGetId();

                    // set reference in database
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetPerInstanceCalprmAccess");
                    // Insert failures are queued and leave the pair unrecorded.
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "RunnableEntity_dbSetPerInstanceCalprmAccess",
                                accessor.createInsertRow("REF_RunnableEntity_perInstanceCalprmAccess", null,
                                        new String[] {"ID", "RunnableEntity_PerInstanceCalprmAccess_ID"}));
                        }
                        // Parameter 1 is this runnable's id, parameter 2 the prototype's id.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after success.
                        m_dbIsSetPerInstanceCalprmAccesss.add(perInstanceCalprmAccess);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                } // (referenced entity differs)
            }
        }
    }

    

	/**
	 * Deletes one per-instance join row when both sides have rows and the pair is recorded.
	 */
	private void dbUnsetPerInstanceCalprmAccess(ICalprmElementPrototype perInstanceCalprmAccess)
	{
		// All three conditions must hold; otherwise only the tracking entry is dropped.
		if (dbIsPersistent() && perInstanceCalprmAccess.dbIsPersistent() && m_dbIsSetPerInstanceCalprmAccesss.contains(perInstanceCalprmAccess))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccess");
				try
				{
					if (null == query)
					{
						// The delete statement is keyed on both join table columns.
						query = accessor.createPreparedStatement(
									"RunnableEntity_dbUnSetPerInstanceCalprmAccess",
									accessor.deleteRowById2(
											"REF_RunnableEntity_perInstanceCalprmAccess",
											"ID",
											"RunnableEntity_PerInstanceCalprmAccess_ID"
									)
							);
					}
					// Both ids select exactly this pair.
					query.setLong(1, m_dbId);
					query.setLong(2, perInstanceCalprmAccess.dbGetId());
					this.dbExecuteUpdate(query);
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
		// The pair is forgotten in every case.
		m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
	}

	/**
	 * Removes this runnable's per-instance join rows whose prototypes were found dangling.
	 */
	@SuppressWarnings("unused")
	private void dbUnsetPerInstanceCalprmAccesss_Dangling(
		Set<ICalprmElementPrototype> dangling
		)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling");
				try
				{
					if (null == query)
					{
						// Built from the join table columns and SWC_CalprmElementPrototype.ID,
						// bound to this runnable only.
						query = accessor.createPreparedStatement(
									"RunnableEntity_dbUnSetPerInstanceCalprmAccesss_Dangling",
									accessor.deleteRowByExclusionSelect(
											"REF_RunnableEntity_perInstanceCalprmAccess",
											"ID",
											"RunnableEntity_PerInstanceCalprmAccess_ID",
											"SWC_CalprmElementPrototype",
											"ID"
									)
							);
					}
					// Only the runnable id is bound.
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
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
		// Dangling prototypes leave the tracking set.
		m_dbIsSetPerInstanceCalprmAccesss.removeAll(dangling);
	}

	/**
	 * Deletes every per-instance join row of this runnable and forgets the old pairs.
	 */
	private void dbUnsetPerInstanceCalprmAccess(
		Set<? extends ICalprmElementPrototype > perInstanceCalprmAccesss
		)
	{
			if (dbIsPersistent())
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor)
				{
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllPerInstanceCalprmAccess");
					try
					{
						if (null == query)
						{
							// The delete is keyed on the runnable id column only.
							query = accessor.createPreparedStatement(
										"RunnableEntity_dbUnSetAllPerInstanceCalprmAccess",
										accessor.deleteRowById(
												"REF_RunnableEntity_perInstanceCalprmAccess",
												"ID"
										)
								);
						}
						// Bound to this runnable's id.
						query.setLong(1, m_dbId);
						this.dbExecuteUpdate(query);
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
		// A null old set leaves tracking as it is.
		if (perInstanceCalprmAccesss != null)
		{
			for (ICalprmElementPrototype perInstanceCalprmAccess : perInstanceCalprmAccesss)
			{
				m_dbIsSetPerInstanceCalprmAccesss.remove(perInstanceCalprmAccess);
			}
		}
	}
	
	/**
	 * Loads per-instance calibration references of all runnables in one join query; slot 4 marks
	 * the relation loaded for the type. Recurse drops this runnable's set and reloads with
	 * recursive prototype loading.
	 */
	protected void dbLoadPerInstanceCalprmAccess(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				// With the slot set a non-recursive call returns after making sure the set exists.
				if (cache.isLoaded(dbGetType(), 4))
				{
					if (!recurse)
					{
						if (null == m_perInstanceCalprmAccesss)
						{
							m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
						}
						return;
					}
					// Recursive reload starts from an empty field for this runnable only.
					m_perInstanceCalprmAccesss = null;
				}

				// Prototypes are built from category, short name and uuid.
				List<String> dbLoadAttributesPerInstanceCalprmAccess = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadPerInstanceCalprmAccess");
				try
				{
					if (null == query)
					{
						// The join query pairs prototype rows with the ids of referring runnables.
						query = accessor.createPreparedStatement(
									"RunnableEntity_dbLoadPerInstanceCalprmAccess",
									accessor.createSelectIdsFromJoin(
											"SWC_CalprmElementPrototype",
											"ID",
											null,
											"REF_RunnableEntity_perInstanceCalprmAccess",
											"ID",
											"RunnableEntity_PerInstanceCalprmAccess_ID",
											dbLoadAttributesPerInstanceCalprmAccess.toArray(new String[dbLoadAttributesPerInstanceCalprmAccess.size()])
									)
							);
					}
					List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
					// The prototype loader fills referencedIds, reusing cached prototypes.
					CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesPerInstanceCalprmAccess, recurse, referencedIds);
					// load all runnable entities at most once, when a referring one is not cached yet
					boolean isDbClassLoadRunnableEntity = false;
					// Each pair is attached to its owning runnable, this one included.
					for (Pair<Long, ICalprmElementPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRunnableEntity)
						{
							RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if (((RunnableEntity)other).m_perInstanceCalprmAccesss == null)
							{
								((RunnableEntity)other).m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
							}
							((RunnableEntity)other).m_perInstanceCalprmAccesss.add(referencedId.getLast());
							((RunnableEntity)other).m_dbIsSetPerInstanceCalprmAccesss.add(referencedId.getLast());
						}
					}
					// The slot is set only after a successful pass.
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for transient entities and failed loads.
		if (null == m_perInstanceCalprmAccesss)
		{
			m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
		}
	}

	
	/**
	 * Writes per-instance join rows not yet recorded; each target must have a row or the save
	 * throws.
	 */
	protected void dbSavePerInstanceCalprmAccess(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_perInstanceCalprmAccesss != null)
			{
				for (ICalprmElementPrototype o : m_perInstanceCalprmAccesss)
				{
					dbSetPerInstanceCalprmAccess(o, ref);
				}
			}
			else
			{
				// A never-touched relation writes nothing and gets an empty set.
				m_perInstanceCalprmAccesss = new LinkedHashSet<ICalprmElementPrototype>();
			}
		}
	}

	  
	/**
	 * Replaces all CalprmAccess children through the public remove and add methods, so parent
	 * links and owner columns follow.
	 */
	protected void setCalprmAccesss_(Map<String,ICalprmAccess> calprmAccesss)
	{
		Map<String,? extends ICalprmAccess> entities = this.getCalprmAccesss();
		if (entities != null)
		{
			// A copy is iterated because removal changes the live map.
			for (ICalprmAccess entity: new ArrayList<ICalprmAccess>(entities.values()))
			{
				this.removeCalprmAccess(entity);
			}
		}
		if (calprmAccesss != null)
		{
			for (ICalprmAccess entity: calprmAccesss.values())
			{
				this.addCalprmAccess(entity);
			}
		}
	}

	/**
	 * Internal typed access to the live map of CalprmAccess children.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,CalprmAccess> getCalprmAccesss_()
	{
	 	dbLoadCalprmAccess(false);
	 	Object result = m_calprmAccesss;
	 	return (LinkedHashMap<String,CalprmAccess>)result;
	}
	  
	/**
	 * Attaches a CalprmAccess child; the map entry is created through nonRecursiveAddCalprmAccess,
	 * reached via the child's nonRecursiveSetRunnableEntity.
	 */
	@Override
	public void addCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  // The short name is the map key and must not be empty.
	  Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
	  dbLoadCalprmAccess(false);
	  // Loading first makes the duplicate check include children stored in the database.
	  if (m_calprmAccesss.containsKey(calprmAccess.getShortName()))
	  {
	    // Re-adding the same object is a no-op.
	    if (m_calprmAccesss.get(calprmAccess.getShortName()) == calprmAccess)
	    {
	      return;
	    }
	    // Another child with the same short name is refused.
	    throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
	  }
	  // The root, database and short-name checks run before the child is touched.
	  checkAddCalprmAccess(calprmAccess);
	  ((CalprmAccess)calprmAccess).nonRecursiveSetRunnableEntity(this);
	}

	  
	/**
	 * Puts the child into the map and writes its owner link without checks; an entry with the same
	 * short name is replaced.
	 */
	public void nonRecursiveAddCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  dbLoadCalprmAccess(false);
	  // Keyed by the child's current short name.
	  m_calprmAccesss.put(calprmAccess.getShortName(), calprmAccess);
	  dbSetCalprmAccess(calprmAccess);
	  // The child name set changed, so the inherited name cache is cleared.
	  clearShortNameCache();
	}
	  
	/**
	 * Rules for attaching a CalprmAccess: no root entity, no foreign database, and a short name
	 * accepted by the inherited check.
	 */
	private void checkAddCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  if (null == calprmAccess)
	  {
	    return;
	  }
	  IClassEntity parent = ((IClassEntity)calprmAccess).modelGetParent();
	  // A child that is in a database but has no parent is a root entity and is refused.
	  if ((calprmAccess.dbGetTresosDB() != null) && (null == parent))
	  {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	  }
	  // Only two different non-null databases conflict.
	  if ((dbGetTresosDB() != null) && (calprmAccess.dbGetTresosDB() != null) && (dbGetTresosDB() != calprmAccess.dbGetTresosDB()))
	  {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	  }
	  // The short-name check applies only to identifiable children.
	  if (calprmAccess instanceof IIdentifiableClassEntity)
	  {
	    checkAddNewShortNameChild((IIdentifiableClassEntity)calprmAccess);
	  }
	}

	  
	/**
	 * Detaches a CalprmAccess by short name, clears its parent and unlinks its row.
	 */
	@Override
	public void removeCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
	  dbLoadCalprmAccess(false);
	  // Membership is decided by short name.
	  if (m_calprmAccesss.containsKey(calprmAccess.getShortName()))
	  {
	    m_calprmAccesss.remove(calprmAccess.getShortName());
	    // The child's parent is cleared here, unlike in the non-recursive variant.
	    calprmAccess.setRunnableEntity(null);
	    dbUnsetCalprmAccess(calprmAccess);
	    clearShortNameCache();
	  }
	}

	  
	/**
	 * Removes the entry and owner link without changing the child's parent field.
	 */
	public void nonRecursiveRemoveCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  Assert.assertNotEmpty("calprmAccess.getShortName()", calprmAccess.getShortName());
	  dbLoadCalprmAccess(false);
	  if (m_calprmAccesss.containsKey(calprmAccess.getShortName()))
	  {
	    m_calprmAccesss.remove(calprmAccess.getShortName());
	    dbUnsetCalprmAccess(calprmAccess);
	    clearShortNameCache();
	  }
	}
	  
	  
	/**
	 * Re-keys a child under a new name while keeping its position in the map.
	 */
	@Internal
	@Deprecated
	public void renameCalprmAccess(ICalprmAccess calprmAccess, String newShortName) throws TresosDBException
	{
	  Assert.assertNotNull("calprmAccess", calprmAccess);
	  Assert.assertNotEmpty("newShortName", newShortName);
	  dbLoadCalprmAccess(false);
	  // The child must be the object stored under its current short name.
	  if (m_calprmAccesss.get(calprmAccess.getShortName()) != calprmAccess)
	  {
	    throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
	  }
	  // The new name must be free.
	  if (m_calprmAccesss.containsKey(newShortName))
	  {
	    throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
	  }
	  // rebuild the map so that the renamed child keeps its position
	  LinkedHashMap<String, ICalprmAccess> newCalprmAccesss = new LinkedHashMap<String, ICalprmAccess>(m_calprmAccesss.size());
	  // Only the renamed child gets the new key; all others keep their current names.
	  for (ICalprmAccess child : m_calprmAccesss.values())
	  {
	    String shortname = (child == calprmAccess)? newShortName : child.getShortName();
	    newCalprmAccesss.put(shortname, child);
	  }
	  m_calprmAccesss = newCalprmAccesss;
	  clearShortNameCache();
	}

	  
	/**
	 * Detaches every CalprmAccess child and empties the map.
	 */
	protected void unsetAllCalprmAccess() throws TresosDBException
	{
	  dbLoadCalprmAccess(false);
	  if (null == m_calprmAccesss)
	  {
	    return;
	  }
	  // A copy is iterated because the children may update the map while their parent is cleared.
	  for (ICalprmAccess calprmAccess : new ArrayList<ICalprmAccess>(m_calprmAccesss.values()))
	  {
	    calprmAccess.setRunnableEntity(null);
	    dbUnsetCalprmAccess(calprmAccess);
	  }
	  // The map is cleared but kept, so no reload is needed afterwards.
	  m_calprmAccesss.clear();
	  clearShortNameCache();
	}

	  
	@Override
	public Map<String,? extends ICalprmAccess> getCalprmAccesss() throws TresosDBException
	{
	  dbLoadCalprmAccess(false);
	  // A live unmodifiable view; changes by this entity show through it.
	  return Collections.unmodifiableMap(m_calprmAccesss);
	}

	  
	@Override
	public boolean isCalprmAccessOptional()
	{
	  // The relation is optional.
	  return true;
	}
	  
	private void dbSetCalprmAccess(ICalprmAccess calprmAccess) throws TresosDBException
	{
	  // A single attach uses both save bits.
	  dbSetCalprmAccess(calprmAccess, DB_SAVE_BOTH);
	}

	  
	/**
	 * Children whose owner column currently holds this runnable's id.
	 */
	private HashSet<ICalprmAccess> m_dbIsSetCalprmAccesss = new HashSet<ICalprmAccess>(4);
	/**
	 * Persists a child and its owner link. A transient child is saved first so it has an id; a
	 * persistent one is re-saved only in the association pass. The owner column is then set unless
	 * already recorded.
	 */
	private void dbSetCalprmAccess(ICalprmAccess calprmAccess, int ref) throws TresosDBException
	{
	  if (dbIsPersistent())
	  {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized(accessor)
	    {
	      // Saving the child with the given bits here is what inserts new children of a persistent
	      // runnable.
	      if (!calprmAccess.dbIsPersistent())
	      {
	        ((IPersistentEntity)calprmAccess).dbSave(m_tresosDB, ref);
	      }
	      // an already persistent child is saved again at save depth 2
	      else if (ref == DB_SAVE_ASSOCIATIONS)
	      {
	          ((IPersistentEntity)calprmAccess).dbSave(m_tresosDB, ref);
	      }
	      // Already linked children are not updated again.
	      if (!m_dbIsSetCalprmAccesss.contains(calprmAccess))
	      {
	        long otherId = calprmAccess.dbGetId();
	        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
	        try
	        {
	          if (null == query)
	          {
	            // The update sets the owner column as parameter 1 for the row whose ID is
	            // parameter 2.
	            query = accessor.createPreparedStatement(
	                "RunnableEntity_dbSetCalprmAccess",
	                accessor.createUpdateRow(
	                    "SWC_CalprmAccess",
	                    "ID",
	                    null,
	                    new String[]{"RunnableEntity_CalprmAccess_ID"}
	                ));
	          }
	          // Parameter 1 is this runnable's id.
	          query.setLong(1, m_dbId);
	          query.setLong(2, otherId);
	          this.dbExecuteUpdate(query);
	          // Recorded only after a successful update.
	          m_dbIsSetCalprmAccesss.add(calprmAccess);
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
	 * Sets one child's owner column to NULL when both sides have rows and the link is recorded.
	 */
	private void dbUnsetCalprmAccess(ICalprmAccess calprmAccess)
	{
	  if (dbIsPersistent() && calprmAccess.dbIsPersistent() && m_dbIsSetCalprmAccesss.contains(calprmAccess))
	  {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized(accessor)
	    {
	      long otherId = calprmAccess.dbGetId();
	      // The linking statement is reused; only parameter 1 changes.
	      PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetCalprmAccess");
	      try
	      {
	        if (null == query)
	        {
	          query = accessor.createPreparedStatement(
	              "RunnableEntity_dbSetCalprmAccess",
	              accessor.createUpdateRow(
	                  "SWC_CalprmAccess",
	                  "ID",
	                  null,
	                  new String[]{"RunnableEntity_CalprmAccess_ID"}
	              ));
	        }
	        // NULL unlinks the child row without deleting it.
	        query.setNull(1, Types.INTEGER);
	        query.setLong(2, otherId);
	        this.dbExecuteUpdate(query);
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
	  // The child is forgotten in every case.
	  m_dbIsSetCalprmAccesss.remove(calprmAccess);
	}

  
  


  /**
   * Load CalprmAccess from database.
   * 
   * @param recurse If true then referenced objects are recursively loaded too
   */
  protected void dbLoadCalprmAccess(boolean recurse) {
    // Loads CalprmAccess children of all runnables in one query; slot 5 marks them loaded for the
    // type.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once the slot is set a non-recursive call only guarantees a map.
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_calprmAccesss == null)
              m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
            return;
          }
          // Recursive reload starts with an empty field for this runnable only.
          m_calprmAccesss = null; 
        }
        // Children are built from category, short name and uuid.
        List<String> dbLoadAttributesCalprmAccess = Arrays.asList(new String[]{"category", "shortName", "uuid" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadCalprmAccess"); //$NON-NLS-1$
        try {
          if (query == null) {
            // The select returns child rows plus the owner id column used for pairing.
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadCalprmAccess", //$NON-NLS-1$
                accessor.createSelectRow("SWC_CalprmAccess", "ID", null, "RunnableEntity_CalprmAccess_ID", dbLoadAttributesCalprmAccess.toArray(new String[dbLoadAttributesCalprmAccess.size()])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                );
          }
          List<Pair<Long, ICalprmAccess>> referencedIds = new ArrayList<Pair<Long, ICalprmAccess>>();
          // The identifiable loader caches new children and fills the owner pairs.
          CalprmAccess.dbClassLoadIdentifiableCalprmAccess(m_tresosDB, query, dbLoadAttributesCalprmAccess, recurse, referencedIds);
          boolean isDbClassLoadRunnableEntity = false; 
          for (Pair<Long, ICalprmAccess> entry : referencedIds) {
            long id = entry.getFirst();
            
            // Children of this runnable go straight into its map.
            if (id == m_dbId) {
              if (m_calprmAccesss == null) {
                m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>(); 
              }
              m_calprmAccesss.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetCalprmAccesss.add(entry.getLast());
            }
            else {
              // Children of other runnables are placed into those runnables' maps.
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              
              // One full runnable load at most per call resolves owners missing from the cache.
              if (other == null && !isDbClassLoadRunnableEntity) {
                  RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                  isDbClassLoadRunnableEntity = true;
                  other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              }
              // instanceof also rejects owners that are still unknown.
              if (other instanceof RunnableEntity) {
                if (((RunnableEntity) other).m_calprmAccesss == null)
                  ((RunnableEntity) other).m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
                ((RunnableEntity) other).m_calprmAccesss.put(entry.getLast().getShortName(), entry.getLast());
                ((RunnableEntity) other).m_dbIsSetCalprmAccesss.add(entry.getLast());
              }
            }
          }
          // Set only after a successful pass; failures leave the slot clear for a retry.
          cache.setLoaded(dbGetType(), 5);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The final guard runs under the entity monitor and covers transient entities.
    synchronized (this) {
      if (m_calprmAccesss == null)
        m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
    }
  }
  
  /**
   * Store CalprmAccess in database.
   * 
   * @param ref kind of reference passed on when storing the children
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  protected void dbSaveCalprmAccess(int ref) throws TresosDBException {
    // Saves every loaded CalprmAccess with the given bits and writes missing owner links.
    if (dbIsPersistent()) {
      if (m_calprmAccesss!=null) {
        for (ICalprmAccess o : m_calprmAccesss.values()) {
          dbSetCalprmAccess(o, ref);
        }
      } 
      else
        m_calprmAccesss = new LinkedHashMap<String, ICalprmAccess>();
    }
  }
  
  /**
   * Replaces all DataSendPoint children by the given ones.
   */
  protected void setDataSendPoints_(Map<String, IDataSendPoint> dataSendPoints) {
    // Loading through the public getter ensures the current children are known before they are
    // removed.
    Map<String, ? extends IDataSendPoint> entities = getDataSendPoints();
    if (entities != null) {
      // iterate over a copy, removing changes the underlying map
      for (IDataSendPoint entity : new ArrayList<IDataSendPoint>(entities.values()))
        removeDataSendPoint(entity);
    }
    // A null argument just leaves the relation empty.
    if (dataSendPoints != null) {
      for (IDataSendPoint entity : dataSendPoints.values())
        addDataSendPoint(entity);
    }
  }
  
  /**
   * Returns the loaded DataSendPoint children.
   */
  protected LinkedHashMap < String, DataSendPoint > getDataSendPoints_() {
    // Loading first guarantees a non-null map.
    dbLoadDataSendPoint(false);
    // The cast passes through Object so the compiler accepts the different value type.
    return (LinkedHashMap<String, DataSendPoint>)(Object) m_dataSendPoints;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void addDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // A null child is rejected before loading.
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    // An empty short name is rejected because it would be the map key.
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName()); //$NON-NLS-1$
    dbLoadDataSendPoint(false);
    
    // Loading first includes children stored in the database in the duplicate test.
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
      // The same object under the same name is already attached.
      if (m_dataSendPoints.get(dataSendPoint.getShortName()) == dataSendPoint) {
        return;
      }
      else
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    // Root, database and short-name checks run before the child's parent is set.
    checkAddDataSendPoint(dataSendPoint);
    
    ((DataSendPoint)dataSendPoint).nonRecursiveSetRunnableEntity(this);
  }
  
  /**
   * Adds the DataSendPoint without updating its parent link.
   */
  public void nonRecursiveAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // Loads first so the put below targets the real map.
    dbLoadDataSendPoint(false);
    
    // An entry with the same short name is replaced.
    m_dataSendPoints.put(dataSendPoint.getShortName(), dataSendPoint);
    // A transient child is inserted here if this runnable is persistent.
    dbSetDataSendPoint(dataSendPoint);
    // Child names changed, so the inherited name cache is cleared.
    clearShortNameCache();
  }
  
  /**
   * Check, if object can be added as child.
   */
  private void checkAddDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // A null argument passes the checks silently.
    if (dataSendPoint == null) return;
    IClassEntity parent = ((IClassEntity)dataSendPoint).modelGetParent();
    // A child already in a database without a parent is a root and is refused.
    if (dataSendPoint.dbGetTresosDB()!=null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
    // Only two different non-null databases conflict.
    if (dbGetTresosDB()!=null && dataSendPoint.dbGetTresosDB()!=null && dbGetTresosDB() != dataSendPoint.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    // Only identifiable children are checked against existing short names.
    if (dataSendPoint instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)dataSendPoint);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void removeDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName()); //$NON-NLS-1$
    // Loading first makes the lookup by short name see stored children.
    dbLoadDataSendPoint(false);
    
    // Membership is by short name, not object identity.
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
      m_dataSendPoints.remove(dataSendPoint.getShortName());
      // Clears the child's parent before its owner column is set to NULL.
      dataSendPoint.setRunnableEntity(null);
      dbUnsetDataSendPoint(dataSendPoint);
      clearShortNameCache();
    }
  }
  
  /**
   * Removes the DataSendPoint without updating its parent link.
   */
  public void nonRecursiveRemoveDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("dataSendPoint.getShortName()", dataSendPoint.getShortName()); //$NON-NLS-1$
    // Loading first makes the lookup see stored children.
    dbLoadDataSendPoint(false);
    
    // The child's parent field is left as it is.
    if (m_dataSendPoints.containsKey(dataSendPoint.getShortName())) {
      m_dataSendPoints.remove(dataSendPoint.getShortName());
      dbUnsetDataSendPoint(dataSendPoint);
      clearShortNameCache();
    }
  }
  
  /**
   * Re-keys the given DataSendPoint child under a new short name, keeping the order.
   */
  @Deprecated
  @Internal
  public void renameDataSendPoint(IDataSendPoint dataSendPoint, String newShortName) throws TresosDBException {
    Assert.assertNotNull("dataSendPoint", dataSendPoint); //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
    dbLoadDataSendPoint(false);
    
    // The child must be the one stored under its current name.
    if (m_dataSendPoints.get(dataSendPoint.getShortName()) != dataSendPoint)
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
    
    // The new name must not be taken.
    if (m_dataSendPoints.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    
    // Rebuilding keeps order: a, b, c with b renamed to x give a, x, c.
    LinkedHashMap<String, IDataSendPoint> newDataSendPoints = new LinkedHashMap<String, IDataSendPoint>(m_dataSendPoints.size());
    for (IDataSendPoint child : m_dataSendPoints.values()) {
      String shortname = child == dataSendPoint ? newShortName : child.getShortName();
      newDataSendPoints.put(shortname, child);
    }
    m_dataSendPoints = newDataSendPoints;
    
    clearShortNameCache();
  }
  
  /**
   * Removes all DataSendPoint children.
   */
  protected void unsetAllDataSendPoint() throws TresosDBException {
    // Loads first so stored children are also detached.
    dbLoadDataSendPoint(false);
    if (m_dataSendPoints == null) return;

    // Each child's parent is cleared and its owner column set to NULL.
    for (IDataSendPoint dataSendPoint : new ArrayList<IDataSendPoint>(m_dataSendPoints.values())) {
      dataSendPoint.setRunnableEntity(null);
      dbUnsetDataSendPoint(dataSendPoint);
    }
    // The map is emptied but kept.
    m_dataSendPoints.clear();
    clearShortNameCache();
  }


  /**
   * Returns an unmodifiable map.
   */
  @Override
  public Map<String, ? extends IDataSendPoint> getDataSendPoints() throws TresosDBException {
    dbLoadDataSendPoint(false);
    // Live unmodifiable view of the children.
    return Collections.unmodifiableMap(m_dataSendPoints);
  }
  

  /**
   * Return true, if zero or more instances of this tag are necessary. Maximum and minimum is specified in the tag multiplicity.
   */
  @Override
  public boolean isDataSendPointOptional() {
    return true;
  }
  
  /**
   * Store DataSendPoint in database.
   * 
   * @param dataSendPoint Reference added 
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  private void dbSetDataSendPoint(IDataSendPoint dataSendPoint) throws TresosDBException {
    // A single attach uses both save bits.
    dbSetDataSendPoint(dataSendPoint, DB_SAVE_BOTH);
  }
  
  /**
   * m_dbIsSetDataSendPoints is used for all child-entities <code>this</code> has references to other entities. These referenced child-entities
   * are listed here.
   */
  private HashSet<IDataSendPoint> m_dbIsSetDataSendPoints = new HashSet<IDataSendPoint>(4);
  
  /**
   * Store DataSendPoint in database.
   * 
   * @param dataSendPoint Reference added 
   * @param ref kind of reference used when storing the child
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  private void dbSetDataSendPoint(IDataSendPoint dataSendPoint, int ref) throws TresosDBException {
    // Persists a send point and its owner link: transient children are saved with the given bits,
    // persistent ones re-saved in the association pass, then the owner column is set unless
    // already recorded.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Saving the child first gives it the row id needed for the update.
        if (!dataSendPoint.dbIsPersistent()) 
           ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
           ((IPersistentEntity)dataSendPoint).dbSave(m_tresosDB, ref);
        // Linked children are not updated twice.
        if (!m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
          long otherId = dataSendPoint.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint"); //$NON-NLS-1$
          try {
            if (query == null) { 
              // The update binds the owner id first and the child id second.
              query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", //$NON-NLS-1$
                accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"RunnableEntity_DataSendPoint_ID"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
              );
            }
            query.setLong( 1, m_dbId );
            query.setLong( 2, otherId );
            dbExecuteUpdate( query );
            // Recorded only after a successful update.
            m_dbIsSetDataSendPoints.add(dataSendPoint);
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
  
  private void dbUnsetDataSendPoint(IDataSendPoint dataSendPoint) {
    // Unlinks one send point only when both sides have rows and the link is recorded.
    if ((dbIsPersistent()) && (dataSendPoint.dbIsPersistent()) && 
         m_dbIsSetDataSendPoints.contains(dataSendPoint)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = dataSendPoint.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataSendPoint"); //$NON-NLS-1$
        try {
          if (query == null) { 
            query = accessor.createPreparedStatement("RunnableEntity_dbSetDataSendPoint", //$NON-NLS-1$
              accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"RunnableEntity_DataSendPoint_ID"}) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            );
          }
          // A NULL owner id detaches the row without deleting it.
          query.setNull(1, Types.INTEGER);
          query.setLong( 2, otherId );
          dbExecuteUpdate( query );
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // The child is forgotten in every case.
    m_dbIsSetDataSendPoints.remove(dataSendPoint);
  }
  
  /**
   * Load DataSendPoint from database.
   * 
   * @param recurse If true then referenced objects are recursively loaded too
   */
  protected void dbLoadDataSendPoint(boolean recurse) {
    // Loads send points of all runnables in one query; slot 6 marks them loaded for the type.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The slot is shared by all runnables.
        if (cache.isLoaded(dbGetType(), 6)) {
          if (!recurse) {
            if (m_dataSendPoints == null)
              m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
            return;
          }
          // Recursive reload clears only this runnable's map.
          m_dataSendPoints = null; 
        }
        List<String> dbLoadAttributesDataSendPoint = Arrays.asList(new String[]{"category", "shortName", "uuid" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataSendPoint"); //$NON-NLS-1$
        try {
          if (query == null) {
            // Selects child rows together with their owner id.
            query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataSendPoint", //$NON-NLS-1$
                accessor.createSelectRow("SWC_DataSendPoint", "ID", null, "RunnableEntity_DataSendPoint_ID", dbLoadAttributesDataSendPoint.toArray(new String[dbLoadAttributesDataSendPoint.size()])) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                );
          }
          List<Pair<Long, IDataSendPoint>> referencedIds = new ArrayList<Pair<Long, IDataSendPoint>>();
          // New children are created and cached by the send point loader.
          DataSendPoint.dbClassLoadIdentifiableDataSendPoint(m_tresosDB, query, dbLoadAttributesDataSendPoint, recurse, referencedIds);
          boolean isDbClassLoadRunnableEntity = false; 
          for (Pair<Long, IDataSendPoint> entry : referencedIds) {
            long id = entry.getFirst();
            
            // This runnable's children need no cache lookup.
            if (id == m_dbId) {
              if (m_dataSendPoints == null) {
                m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>(); 
              }
              m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetDataSendPoints.add(entry.getLast());
            }
            else {
              // Other owners are looked up in the cache.
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              
              if (other == null && !isDbClassLoadRunnableEntity) {
                  // One full runnable load per call resolves owners missing from the cache.
                  RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                  isDbClassLoadRunnableEntity = true;
                  other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
              }
              // Owners still unknown are skipped.
              if (other instanceof RunnableEntity) {
                if (((RunnableEntity) other).m_dataSendPoints == null)
                  ((RunnableEntity) other).m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
                ((RunnableEntity) other).m_dataSendPoints.put(entry.getLast().getShortName(), entry.getLast());
                ((RunnableEntity) other).m_dbIsSetDataSendPoints.add(entry.getLast());
              }
            }
          }
          // The slot is set only after success.
          cache.setLoaded(dbGetType(), 6);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The final guard also covers transient entities.
    synchronized (this) {
      if (m_dataSendPoints == null)
        m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
    }
  }
  
  /**
   * Store DataSendPoint in database.
   * 
   * @param ref kind of reference passed on when storing the children
   * 
   * @throws TresosDBException Error updating the tresosDB database.
   */
  protected void dbSaveDataSendPoint(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Saves each loaded send point and writes missing links; a null map means nothing was
      // touched.
      if (m_dataSendPoints!=null) {
        for (IDataSendPoint o : m_dataSendPoints.values()) {
          dbSetDataSendPoint(o, ref);
        }
      } 
      else
        m_dataSendPoints = new LinkedHashMap<String, IDataSendPoint>();
    }
  }
  
  /**
   * Replaces all WaitPoint children by the given ones.
   */
  protected void setWaitPoints_(Map<String, IWaitPoint> waitPoints) {
    // Loading through the getter makes sure stored wait points are removed too.
    Map<String, ? extends IWaitPoint> entities = getWaitPoints();
    if (entities != null) {
      for (IWaitPoint entity : new ArrayList<IWaitPoint>(entities.values()))
        removeWaitPoint(entity);
    }
    // A null argument leaves the relation empty.
    if (waitPoints != null) {
      for (IWaitPoint entity : waitPoints.values())
        addWaitPoint(entity);
    }
  }
  
  /**
   * Returns the loaded WaitPoint children.
   */
  protected LinkedHashMap < String, WaitPoint > getWaitPoints_() {
    // Loading first guarantees a non-null map.
    dbLoadWaitPoint(false);
    // The cast through Object changes the declared value type.
    return (LinkedHashMap<String, WaitPoint>)(Object) m_waitPoints;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void addWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    // A null wait point is rejected.
    Assert.assertNotNull("waitPoint", waitPoint); //$NON-NLS-1$
    // The short name is the map key and must be present.
    Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName()); //$NON-NLS-1$
    dbLoadWaitPoint(false);
    
    // Loading first includes stored wait points in the duplicate check.
    if (m_waitPoints.containsKey(waitPoint.getShortName())) {
      // The same object is already attached.
      if (m_waitPoints.get(waitPoint.getShortName()) == waitPoint) {
        return;
      }
      else
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
          "A child with this short name already exists"); //$NON-NLS-1$
    }
    // Root, database and short-name checks come before the parent is set.
    checkAddWaitPoint(waitPoint);
    
    ((WaitPoint)waitPoint).nonRecursiveSetRunnableEntity(this);
  }
  
  /**
   * Adds the WaitPoint without updating its parent link.
   */
  public void nonRecursiveAddWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    // Loads first so the put targets the real map.
    dbLoadWaitPoint(false);
    
    // An entry with the same short name is replaced.
    m_waitPoints.put(waitPoint.getShortName(), waitPoint);
    // A transient wait point is inserted here when this runnable is persistent.
    dbSetWaitPoint(waitPoint);
    // The inherited name cache is cleared after the change.
    clearShortNameCache();
  }
  
  /**
   * Check, if object can be added as child.
   */
  private void checkAddWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
    // A null argument passes silently.
    if (waitPoint == null) return;
    IClassEntity parent = ((IClassEntity)waitPoint).modelGetParent();
    // A wait point in a database without parent is a root and is refused.
    if (waitPoint.dbGetTresosDB()!=null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
    // Different non-null databases conflict.
    if (dbGetTresosDB()!=null && waitPoint.dbGetTresosDB()!=null && dbGetTresosDB() != waitPoint.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    // Short names are checked for identifiable children only.
    if (waitPoint instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)waitPoint);
  }
  

	/**
	 * WaitPoint collection
	 */
	@Override
	public void removeWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		// Null is rejected.
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());
		// Loading first makes the lookup see stored wait points.
		dbLoadWaitPoint(false);
		// Membership is decided by short name.
		if (m_waitPoints.containsKey(waitPoint.getShortName())) {
			m_waitPoints.remove(waitPoint.getShortName());
			// The child's parent is cleared before its owner column is unset.
			waitPoint.setRunnableEntity(null);
			dbUnsetWaitPoint(waitPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the entry and owner link while leaving the child's parent field alone.
	 */
	public void nonRecursiveRemoveWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("waitPoint.getShortName()", waitPoint.getShortName());
		dbLoadWaitPoint(false);
		// Membership is decided by short name.
		if (m_waitPoints.containsKey(waitPoint.getShortName())) {
			m_waitPoints.remove(waitPoint.getShortName());
			dbUnsetWaitPoint(waitPoint);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameWaitPoint(IWaitPoint waitPoint, String newShortName) throws TresosDBException {
		Assert.assertNotNull("waitPoint", waitPoint);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadWaitPoint(false);
		// The child must be stored under its current name.
		if (m_waitPoints.get(waitPoint.getShortName()) != waitPoint) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// The new name must be free.
		if (m_waitPoints.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilding the map keeps insertion order with only one key changed.
		LinkedHashMap<String, IWaitPoint> newWaitPoints = new LinkedHashMap<String, IWaitPoint>(m_waitPoints.size());
		for (IWaitPoint child : m_waitPoints.values()) {
			String shortname = (child == waitPoint ? newShortName : child.getShortName());
			newWaitPoints.put(shortname, child);
		}
		m_waitPoints = newWaitPoints;
		clearShortNameCache();
	}

	/**
	 * Detaches every wait point: parents cleared, owner columns set to NULL, map emptied.
	 */
	protected void unsetAllWaitPoint() throws TresosDBException {
		dbLoadWaitPoint(false);
		if (m_waitPoints == null) {
			return;
		}
		// A copy is iterated because the children may change the map.
		for (IWaitPoint waitPoint : new ArrayList<IWaitPoint>(m_waitPoints.values())) {
			waitPoint.setRunnableEntity(null);
			dbUnsetWaitPoint(waitPoint);
		}
		m_waitPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IWaitPoint> getWaitPoints() throws TresosDBException {
		dbLoadWaitPoint(false);
		// Live unmodifiable view.
		return Collections.unmodifiableMap(m_waitPoints);
	}

	@Override
	public boolean isWaitPointOptional() {
		// The relation is optional.
		return true;
	}

	private void dbSetWaitPoint(IWaitPoint waitPoint) throws TresosDBException {
		// A single attach uses both save bits.
		dbSetWaitPoint(waitPoint, DB_SAVE_BOTH);
	}

	/**
	 * Wait points whose owner column currently holds this runnable's id.
	 */
	private HashSet<IWaitPoint> m_dbIsSetWaitPoints = new HashSet<IWaitPoint>(4);
	/**
	 * Persists a wait point and its owner link, saving the child first when it has no row and
	 * re-saving it in the association pass.
	 */
	private void dbSetWaitPoint(IWaitPoint waitPoint, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Saving the child gives it the id needed for the update.
				if(!waitPoint.dbIsPersistent() ) {
					((IPersistentEntity)waitPoint).dbSave(m_tresosDB, ref);
				} else if( ref == DB_SAVE_ASSOCIATIONS ) {
					((IPersistentEntity)waitPoint).dbSave(m_tresosDB, ref);
				}
				// Linked wait points are not updated again.
				if( !m_dbIsSetWaitPoints.contains(waitPoint) ) {
					long otherId = waitPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
					try {
						if( query == null ) {
							// The update binds the owner id as parameter 1 and the wait point id
							// as parameter 2.
							query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint",
								accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after success.
						m_dbIsSetWaitPoints.add(waitPoint);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetWaitPoint(IWaitPoint waitPoint) {
		// Unlinks one wait point only when both sides have rows and the link is recorded.
		if( dbIsPersistent() && waitPoint.dbIsPersistent() && m_dbIsSetWaitPoints.contains(waitPoint)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = waitPoint.dbGetId();
				// The linking statement is reused with a NULL owner id.
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWaitPoint");
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement("RunnableEntity_dbSetWaitPoint",
							accessor.createUpdateRow("SWC_WaitPoint", "ID", null, new String[]{"RunnableEntity_WaitPoint_ID"}));
					}
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is forgotten in every case.
		m_dbIsSetWaitPoints.remove(waitPoint);
	}

	/**
	 * Loads wait points of all runnables in one query; slot 7 marks them loaded for the type.
	 */
	protected void dbLoadWaitPoint(boolean recurse) {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With the slot set a non-recursive call only ensures a map.
				if( cache.isLoaded(dbGetType(), 7) ) {
					if( !recurse ) {
						if( m_waitPoints == null ) {
							m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
						}
						return;
					} else {
						// Recursive reload clears only this runnable's map.
						m_waitPoints = null;
					}
				}
				// Besides the common columns the wait point's timeout is read.
				List<String> dbLoadAttributesWaitPoint = Arrays.asList("category", "shortName", "uuid", "timeout");
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWaitPoint");
				try {
					if( query == null ) {
						// Selects wait point rows with their owner id.
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadWaitPoint",
								accessor.createSelectRow("SWC_WaitPoint", "ID", null, "RunnableEntity_WaitPoint_ID", dbLoadAttributesWaitPoint.toArray(new String[dbLoadAttributesWaitPoint.size()])));
					}
					List<Pair<Long, IWaitPoint>> referencedIds = new ArrayList<Pair<Long, IWaitPoint>>();
					// New wait points are created and cached by the wait point loader.
					WaitPoint.dbClassLoadIdentifiableWaitPoint(m_tresosDB, query, dbLoadAttributesWaitPoint, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for(Pair<Long, IWaitPoint> entry : referencedIds) {
						long id = entry.getFirst();
						// This runnable's wait points go directly into its map.
						if( id == m_dbId ) {
							if( m_waitPoints == null ) {
								m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
							}
							m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetWaitPoints.add(entry.getLast());
							// The remaining steps handle wait points of other runnables.
							continue;
						}
						// the wait point belongs to another runnable entity: attach it there
						IRunnableEntity other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						// One full runnable load per call resolves unknown owners.
						if( (other == null) && !isDbClassLoadRunnableEntity ) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity)cache.getEntity(dbGetType(), id);
						}
						// Still unknown owners are skipped.
						if( other instanceof RunnableEntity ) {
							if( ((RunnableEntity) other).m_waitPoints == null ) {
								((RunnableEntity) other).m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
							}
							((RunnableEntity) other).m_waitPoints.put(entry.getLast().getShortName(), entry.getLast());
							((RunnableEntity) other).m_dbIsSetWaitPoints.add(entry.getLast());
						}
					}
					// Set only after a successful pass.
					cache.setLoaded(dbGetType(), 7);
					clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The final guard covers transient entities and failures.
		synchronized (this) {
			if( m_waitPoints == null ) {
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
			}
		}
	}

	/**
	 * Saves each loaded wait point and writes missing links; a null map writes nothing.
	 */
	protected void dbSaveWaitPoint(int ref) throws TresosDBException {
		if( dbIsPersistent() ) {
			if( m_waitPoints != null ) {
				for(IWaitPoint o : m_waitPoints.values() ) {
					dbSetWaitPoint(o, ref);
				}
			} else {
				m_waitPoints = new LinkedHashMap<String, IWaitPoint>();
			}
		}
	}

	/**
	 * ServerCallPoint collection
	 */
	protected void setServerCallPoints_(Map<String, IServerCallPoint> serverCallPoints) {
		// Loading through the getter makes sure stored server call points are removed too.
		Map<String, ? extends IServerCallPoint> entities = getServerCallPoints();
		if( entities != null ) {
			// A copy is iterated because removal changes the live map.
			for(IServerCallPoint entity : new ArrayList<IServerCallPoint>(entities.values()) ) {
				removeServerCallPoint(entity);
			}
		}
		// A null argument leaves the relation empty.
		if( serverCallPoints != null ) {
			for(IServerCallPoint entity : serverCallPoints.values() ) {
				addServerCallPoint(entity);
			}
		}
	}

	/**
	 * Loading first guarantees a non-null map.
	 */
	protected LinkedHashMap<String, AbstractServerCallPoint> getServerCallPoints_() {
		dbLoadServerCallPoint(false);
		// The cast through Object changes the declared value type to the abstract implementation
		// class.
		return (LinkedHashMap<String, AbstractServerCallPoint>)(Object)m_serverCallPoints;
	}

	@Override
	public void addServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		// Null is rejected.
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		// The short name is the map key and must be present.
		Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
		dbLoadServerCallPoint(false);
		// Loading first includes stored server call points in the duplicate check.
		if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
			// The same object is already attached.
			if (m_serverCallPoints.get(serverCallPoint.getShortName() )  == serverCallPoint ) {
				return;
			}
			// A different child with this name is refused.
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Root, database and short-name checks come before the parent is set.
		checkAddServerCallPoint(serverCallPoint);
		((AbstractServerCallPoint)serverCallPoint).nonRecursiveSetRunnableEntity(this);
	}

	/**
	 * Puts the child into the map and writes its owner link without checks; a same-named entry is
	 * replaced.
	 */
	public void nonRecursiveAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		dbLoadServerCallPoint(false);
		m_serverCallPoints.put(serverCallPoint.getShortName(), serverCallPoint);
		// A transient child is inserted here when this runnable is persistent.
		dbSetServerCallPoint(serverCallPoint);
		clearShortNameCache();
	}

	/**
	 * Rules for attaching a server call point: no root, no foreign database, unique short name.
	 */
	private void checkAddServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		if ( serverCallPoint == null ) {
			return;
		}
		IClassEntity parent = ((IClassEntity)serverCallPoint).modelGetParent();
		// A child in a database without a parent is a root and is refused.
		if ( serverCallPoint.dbGetTresosDB() != null && parent == null ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Different non-null databases conflict.
		if ( dbGetTresosDB() != null && serverCallPoint.dbGetTresosDB() != null && dbGetTresosDB() != serverCallPoint.dbGetTresosDB() ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// Only identifiable children are checked for names.
		if (serverCallPoint instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)serverCallPoint);
		}
	}

	@Override
	public void removeServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		// Null is rejected.
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
		dbLoadServerCallPoint(false);
		// Membership is by short name.
		if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
			m_serverCallPoints.remove(serverCallPoint.getShortName());
			// The child's parent is cleared before unlinking.
			serverCallPoint.setRunnableEntity(null);
			dbUnsetServerCallPoint(serverCallPoint);
			clearShortNameCache();
		}
	}

	/**
	 * Removes entry and link but leaves the child's parent field alone.
	 */
	public void nonRecursiveRemoveServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		Assert.assertNotEmpty("serverCallPoint.getShortName()", serverCallPoint.getShortName());
		dbLoadServerCallPoint(false);
		if (m_serverCallPoints.containsKey(serverCallPoint.getShortName())) {
			m_serverCallPoints.remove(serverCallPoint.getShortName());
			dbUnsetServerCallPoint(serverCallPoint);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameServerCallPoint(IServerCallPoint serverCallPoint, String newShortName) throws TresosDBException {
		Assert.assertNotNull("serverCallPoint", serverCallPoint);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadServerCallPoint(false);
		// The child must be stored under its current name.
		if (m_serverCallPoints.get(serverCallPoint.getShortName()) != serverCallPoint) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		// The new name must be free.
		if (m_serverCallPoints.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// Rebuilding keeps order with one key changed.
		LinkedHashMap<String, IServerCallPoint> newServerCallPoints = new LinkedHashMap<String, IServerCallPoint>(m_serverCallPoints.size());
		for (IServerCallPoint child : m_serverCallPoints.values()) {
			String shortname = (child == serverCallPoint ? newShortName : child.getShortName());
			newServerCallPoints.put(shortname, child);
		}
		m_serverCallPoints = newServerCallPoints;
		clearShortNameCache();
	}

	/**
	 * Detaches every server call point and empties the map.
	 */
	protected void unsetAllServerCallPoint() throws TresosDBException {
		dbLoadServerCallPoint(false);
		if (m_serverCallPoints == null) {
			return;
		}
		// A copy is iterated because the children may change the map.
		for (IServerCallPoint serverCallPoint : new ArrayList<IServerCallPoint>(m_serverCallPoints.values())) {
			serverCallPoint.setRunnableEntity(null);
			dbUnsetServerCallPoint(serverCallPoint);
		}
		m_serverCallPoints.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IServerCallPoint> getServerCallPoints() throws TresosDBException {
		dbLoadServerCallPoint(false);
		// Live unmodifiable view.
		return Collections.unmodifiableMap(m_serverCallPoints);
	}

	@Override
	public boolean isServerCallPointOptional() {
		// The relation is optional.
		return true;
	}

	private void dbSetServerCallPoint(IServerCallPoint serverCallPoint) throws TresosDBException {
		// A single attach uses both save bits.
		dbSetServerCallPoint(serverCallPoint, DB_SAVE_BOTH);
	}

	/**
	 * Server call points whose owner column currently holds this runnable's id.
	 */
	private HashSet<IServerCallPoint> m_dbIsSetServerCallPoints = new HashSet<IServerCallPoint>(4);
	/**
	 * Persists a server call point and its owner link, saving the child first when needed.
	 */
	private void dbSetServerCallPoint(IServerCallPoint serverCallPoint, int ref) throws TresosDBException {
		if ( dbIsPersistent() ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The child gets a row before its owner column is set.
				if(!serverCallPoint.dbIsPersistent() ) {
					((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
				} else if( ref == DB_SAVE_ASSOCIATIONS ) {
					((IPersistentEntity)serverCallPoint).dbSave(m_tresosDB, ref);
				}
				// Linked children are not updated again.
				if( !m_dbIsSetServerCallPoints.contains(serverCallPoint) ) {
					long otherId = serverCallPoint.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
					try {
						if( query == null ) {
							// The update binds the owner id first and the child id second.
							query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint",
								accessor.createUpdateRow("SWC_ServerCallPoint", "ID", null, new String[]{"RunnableEntity_ServerCallPoint_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// Recorded only after success.
						m_dbIsSetServerCallPoints.add(serverCallPoint);
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Unlinks one server call point only when both sides have rows and the link is recorded.
	 */
	private void dbUnsetServerCallPoint(IServerCallPoint serverCallPoint) {
		if( dbIsPersistent() && serverCallPoint.dbIsPersistent() && m_dbIsSetServerCallPoints.contains(serverCallPoint)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = serverCallPoint.dbGetId();
				// The linking statement is reused with a NULL owner id.
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetServerCallPoint");
				try {
					if( query == null ) {
						query = accessor.createPreparedStatement("RunnableEntity_dbSetServerCallPoint",
							accessor.createUpdateRow("SWC_ServerCallPoint", "ID", null, new String[]{"RunnableEntity_ServerCallPoint_ID"}));
					}
					query.setNull(1, 4);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is forgotten in every case.
		m_dbIsSetServerCallPoints.remove(serverCallPoint);
	}

	/**
	 * Loads server call points of all runnables in one query; slot 8 marks them loaded for the
	 * type.
	 */
	protected void dbLoadServerCallPoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// nur einmal lesen (check on root)
				if (cache.isLoaded(this.dbGetType(), 8)) {
					// With the slot set and no recursion only a map is ensured.
					if (!recurse) {
						if (m_serverCallPoints==null)
							m_serverCallPoints = new LinkedHashMap<>();
						return;
					}					
					// damit daten frisch gelesen werden!
					m_serverCallPoints = null;
				}
				// Besides the common columns a timeout column is read.
				List<String> dbLoadAttributesServerCallPoint = Arrays.asList("category","shortName","uuid","timeout");
				{					
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadServerCallPoint"); //$NON-NLS-1$
					try {
						if (query==null) {
							// Unlike the other child selects this one names the
							// ServerCallPoint_Type discriminator column, so rows can be mapped to
							// subclasses.
							query = accessor.createPreparedStatement("RunnableEntity_dbLoadServerCallPoint", accessor.createSelectRow("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", "RunnableEntity_ServerCallPoint_ID",  dbLoadAttributesServerCallPoint.toArray(new String[dbLoadAttributesServerCallPoint.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}
					List<Pair<Long,IServerCallPoint>> referencedIds = new ArrayList<>();
					// The abstract loader creates the concrete subclass of each row and caches it.
					AbstractServerCallPoint.dbClassLoadIdentifiableAbstractServerCallPoint(m_tresosDB, query, dbLoadAttributesServerCallPoint, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IServerCallPoint> entry: referencedIds) {
						long id = entry.getFirst();
						// This runnable's children go directly into its map.
						if (id==this.m_dbId) {
							if (m_serverCallPoints==null)
								m_serverCallPoints = new LinkedHashMap<>();										
							m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());			
							m_dbIsSetServerCallPoints.add(entry.getLast());
						} else {
							// Other owners are looked up in the cache.
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							if (other==null && isDbClassLoadRunnableEntity==false) {
								// One full runnable load per call resolves unknown owners.
								dbClassLoadRunnableEntity(m_tresosDB, false /*recurse*/);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							}
							// Still unknown owners are skipped.
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_serverCallPoints==null)
									((RunnableEntity)other).m_serverCallPoints = new LinkedHashMap<>();										
								((RunnableEntity)other).m_serverCallPoints.put(entry.getLast().getShortName(), entry.getLast());			
								((RunnableEntity)other).m_dbIsSetServerCallPoints.add(entry.getLast());
							}
						}
					}
					// Set only after a successful pass.
					cache.setLoaded(this.dbGetType(),8);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		}
	}
	}
			// The final guard covers transient entities and failures.
			synchronized (this) {
				if (m_serverCallPoints==null)
					m_serverCallPoints = new LinkedHashMap<>();
			}
	}
	/**
	 * Saves each loaded server call point and writes missing links; a null map writes nothing.
	 */
	protected void dbSaveServerCallPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_serverCallPoints!=null) {
				for (IServerCallPoint o: m_serverCallPoints.values()) {
					dbSetServerCallPoint(o,ref);
				}
			} else {
				m_serverCallPoints = new LinkedHashMap<>();
			}
		}
	}
	
	
	
	/**
	 * Replaces all current mode switch points with the given ones.
	 */
	protected void setModeSwitchPoints_(Map<String,IModeSwitchPoint> modeSwitchPoints) {
		// Loading through the getter makes sure stored mode switch points are removed too.
		Map<String, ? extends IModeSwitchPoint> entities = getModeSwitchPoints(); // lazy load
		if (entities != null)
			for (IModeSwitchPoint entity: new ArrayList<IModeSwitchPoint>(entities.values())) {
				removeModeSwitchPoint(entity);
			}
		// A null argument leaves the relation empty.
		if (modeSwitchPoints!=null) {
			for (IModeSwitchPoint entity: modeSwitchPoints.values()) {
				addModeSwitchPoint(entity);
			}
		}
	}	
	
	/**
	 * Non-recursive version of the {@link #getModeSwitchPoints()} method.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,ModeSwitchPoint> getModeSwitchPoints_() {
		// Loading first guarantees a non-null map.
		dbLoadModeSwitchPoint(false /*recurse*/);
		Object result = m_modeSwitchPoints;
		// The double cast changes the value type to the implementation class.
		return (LinkedHashMap<String,ModeSwitchPoint>)(LinkedHashMap<?,?>)result;
	}

	@Override
	public void addModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
        // Null is rejected.
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        // The short name is the map key.
        Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	// Loading first includes stored children in the duplicate check.
    	if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName() ) ) {
            // The same object is already attached.
            if (m_modeSwitchPoints.get( modeSwitchPoint.getShortName() ) == modeSwitchPoint)
                return;
    		// A different child with this name is refused.
    		throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    	}
        // Root, database and short-name checks come before the parent is set.
        checkAddModeSwitchPoint(modeSwitchPoint);
    	((ModeSwitchPoint)modeSwitchPoint).nonRecursiveSetRunnableEntity(this);
	}

    /**
     * Puts the child into the map and writes its owner link without checks; a same-named entry is
     * replaced.
     */
    public void nonRecursiveAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	m_modeSwitchPoints.put(modeSwitchPoint.getShortName(),modeSwitchPoint);
        // A transient child is inserted here if this runnable is persistent.
        dbSetModeSwitchPoint(modeSwitchPoint);
    	clearShortNameCache();
    }
    
	/**
	 * Rules for attaching a mode switch point: no root, no foreign database, unique short name.
	 */
	private void checkAddModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
		if (modeSwitchPoint == null)
			return;
		IClassEntity parent = ((IClassEntity)modeSwitchPoint).modelGetParent();
		// A child in a database without a parent is a root and is refused.
		if (modeSwitchPoint.dbGetTresosDB() != null && parent == null)
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
		// Only when both databases are set are they compared.
		if (this.dbGetTresosDB() != null && modeSwitchPoint.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != modeSwitchPoint.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
		// Only identifiable children get the name check.
		if (modeSwitchPoint instanceof IIdentifiableClassEntity)
	        checkAddNewShortNameChild((IIdentifiableClassEntity)modeSwitchPoint);
	}

	@Override
	public void removeModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
        // Null is rejected.
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	// Membership is by short name.
    	if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName() ) ) {
    		m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
    		// The child's parent is cleared before unlinking.
    		modeSwitchPoint.setRunnableEntity(null);
    		dbUnsetModeSwitchPoint(modeSwitchPoint);
    		clearShortNameCache();
    	}
	}	
			
    /**
     * Removes entry and link but leaves the child's parent field alone.
     */
    public void nonRecursiveRemoveModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        Assert.assertNotEmpty("modeSwitchPoint.getShortName()", modeSwitchPoint.getShortName());
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	if (m_modeSwitchPoints.containsKey( modeSwitchPoint.getShortName() ) ) {
    		m_modeSwitchPoints.remove(modeSwitchPoint.getShortName());
    		dbUnsetModeSwitchPoint(modeSwitchPoint);
    		clearShortNameCache();
    	}
    }
    
    @Deprecated
    @Internal
    public void renameModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, String newShortName) throws TresosDBException {
        Assert.assertNotNull("modeSwitchPoint", modeSwitchPoint);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadModeSwitchPoint(false /*recurse*/);
        // The child must be stored under its current name.
        if (m_modeSwitchPoints.get( modeSwitchPoint.getShortName() ) != modeSwitchPoint)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        // The new name must be free.
        if (m_modeSwitchPoints.containsKey( newShortName ) )
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        // Rebuilding keeps order with one key changed.
        LinkedHashMap<String, IModeSwitchPoint> newModeSwitchPoints = new LinkedHashMap<String, IModeSwitchPoint>(m_modeSwitchPoints.size());
        for (IModeSwitchPoint child: m_modeSwitchPoints.values()) {
            String shortname = child == modeSwitchPoint ? newShortName : child.getShortName();            
            newModeSwitchPoints.put(shortname, child);
        }
        m_modeSwitchPoints = newModeSwitchPoints;
        clearShortNameCache();
    }

	    /**
	     * Detaches every mode switch point and empties the map.
	     */
	    protected void unsetAllModeSwitchPoint() throws TresosDBException {
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	if (m_modeSwitchPoints == null)
    	    return;
    	// A copy is iterated because the children may change the map.
    	for (IModeSwitchPoint modeSwitchPoint: new ArrayList<IModeSwitchPoint>(m_modeSwitchPoints.values())) {
    		modeSwitchPoint.setRunnableEntity(null);
            dbUnsetModeSwitchPoint(modeSwitchPoint);
    	}
        m_modeSwitchPoints.clear();
		clearShortNameCache();
	}
	@Override
	public Map<String,? extends IModeSwitchPoint> getModeSwitchPoints() throws TresosDBException {
    	dbLoadModeSwitchPoint(false /*recurse*/);
    	// Live unmodifiable view.
    	return Collections.unmodifiableMap(m_modeSwitchPoints);		
    }
	@Override
	public boolean isModeSwitchPointOptional() {
		// The relation is optional.
		return true;
	}						

    private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
         // A single attach uses both save bits.
         dbSetModeSwitchPoint(modeSwitchPoint,DB_SAVE_BOTH);
    }

    /**
     * Mode switch points whose owner column currently holds this runnable's id.
     */
    private HashSet<IModeSwitchPoint> m_dbIsSetModeSwitchPoints = new HashSet<>(4);
	/**
	 * Persists a mode switch point and its owner link, saving the child first when it has no row.
	 */
	private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The child gets a row before its owner column is set.
				if (!modeSwitchPoint.dbIsPersistent()) {
					((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
				}
				else {
					// A persistent child is re-saved only in the association pass.
					if (ref==DB_SAVE_ASSOCIATIONS)
						((IPersistentEntity)modeSwitchPoint).dbSave(m_tresosDB, ref);
				}
				// Linked children are not updated again.
				if (!m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
					long otherId = modeSwitchPoint.dbGetId();

					// neue relation hinzufuegen
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
					try {
						if (query==null) {
							// The update binds the owner id first and the child id second.
							query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);		
					dbExecuteUpdate(query);
					// Recorded only after success.
					m_dbIsSetModeSwitchPoints.add(modeSwitchPoint);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}		
				}
			}
		}
	}

	/**
	 * Unlinks one mode switch point only when both sides have rows and the link is recorded.
	 */
	private void dbUnsetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) {
		if (dbIsPersistent() && modeSwitchPoint.dbIsPersistent()) {
			if (m_dbIsSetModeSwitchPoints.contains(modeSwitchPoint)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
	
					long otherId = modeSwitchPoint.dbGetId();
	
					// relation entfernen
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetModeSwitchPoint"); //$NON-NLS-1$
					try {
						if (query==null){
							query = accessor.createPreparedStatement("RunnableEntity_dbSetModeSwitchPoint", accessor.createUpdateRow("SWC_ModeSwitchPoint", "ID", null, new String[] {"RunnableEntity_ModeSwitchPoint_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
						// A NULL owner id detaches the row without deleting it.
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);		
						dbExecuteUpdate(query);
	
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The child is forgotten in every case.
		m_dbIsSetModeSwitchPoints.remove(modeSwitchPoint);
	}

	/**
	 * Loads mode switch points of all runnables in one query; slot 9 marks them loaded for the
	 * type.
	 */
	protected void dbLoadModeSwitchPoint(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// nur einmal lesen (check on root)
				if (cache.isLoaded(this.dbGetType(), 9)) {
					// With the slot set and no recursion only a map is ensured.
					if (!recurse) {
						if (m_modeSwitchPoints==null)
							m_modeSwitchPoints = new LinkedHashMap<>();
						return;
					}					
					// damit daten frisch gelesen werden!
					m_modeSwitchPoints = null;
				}
				// Children are built from category, short name and uuid.
				List<String> dbLoadAttributesModeSwitchPoint = Arrays.asList("category","shortName","uuid");
				{					
					PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint"); //$NON-NLS-1$
					try {
						if (query==null) {
							// Selects child rows with their owner id.
							query = accessor.createPreparedStatement("RunnableEntity_dbLoadModeSwitchPoint", accessor.createSelectRow("SWC_ModeSwitchPoint", "ID", null, "RunnableEntity_ModeSwitchPoint_ID",  dbLoadAttributesModeSwitchPoint.toArray(new String[dbLoadAttributesModeSwitchPoint.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}
					List<Pair<Long,IModeSwitchPoint>> referencedIds = new ArrayList<>();
					// New children are created and cached by the mode switch point loader.
					ModeSwitchPoint.dbClassLoadIdentifiableModeSwitchPoint(m_tresosDB, query, dbLoadAttributesModeSwitchPoint, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					for (Pair<Long, IModeSwitchPoint> entry: referencedIds) {
						long id = entry.getFirst();
						// This runnable's children go directly into its map.
						if (id==this.m_dbId) {
							if (m_modeSwitchPoints==null)
								m_modeSwitchPoints = new LinkedHashMap<>();										
							m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());			
							m_dbIsSetModeSwitchPoints.add(entry.getLast());
						} else {
							// Other owners are looked up in the cache.
							IRunnableEntity other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							if (other==null && isDbClassLoadRunnableEntity==false) {
								// One full runnable load per call resolves unknown owners.
								dbClassLoadRunnableEntity(m_tresosDB, false /*recurse*/);
								isDbClassLoadRunnableEntity = true;
								other = (IRunnableEntity)cache.getEntity(this.dbGetType(),id);
							}
							// Still unknown owners are skipped.
							if (other instanceof RunnableEntity) {
								if (((RunnableEntity)other).m_modeSwitchPoints==null)
									((RunnableEntity)other).m_modeSwitchPoints = new LinkedHashMap<>();										
								((RunnableEntity)other).m_modeSwitchPoints.put(entry.getLast().getShortName(), entry.getLast());			
								((RunnableEntity)other).m_dbIsSetModeSwitchPoints.add(entry.getLast());
							}
						}
					}
					// Set only after a successful pass.
					cache.setLoaded(this.dbGetType(),9);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		}
	}
	}
			// The final guard covers transient entities and failures.
			synchronized (this) {
				if (m_modeSwitchPoints==null)
					m_modeSwitchPoints = new LinkedHashMap<>();
			}
	}
	/**
	 * Saves each loaded mode switch point and writes missing links; a null map writes nothing.
	 */
	protected void dbSaveModeSwitchPoint(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_modeSwitchPoints!=null) {
				for (IModeSwitchPoint o: m_modeSwitchPoints.values()) {
					dbSetModeSwitchPoint(o,ref);
				}
			} else {
				m_modeSwitchPoints = new LinkedHashMap<>();
			}
		}
	}
	
	/**
	 * Loading through the getter makes sure stored receive points are removed too.
	 */
	protected void setDataReceivePoints_(Map<String,IDataReceivePoint> dataReceivePoints) {
		Map<String, ? extends IDataReceivePoint> entities = getDataReceivePoints(); // lazy load
		if (entities != null)
			for (IDataReceivePoint entity: new ArrayList<IDataReceivePoint>(entities.values())) {
				removeDataReceivePoint(entity);
			}
		// A null argument leaves the relation empty.
		if (dataReceivePoints!=null) {
			for (IDataReceivePoint entity: dataReceivePoints.values()) {
				addDataReceivePoint(entity);
			}
		}
	}	
	
	/**
	 * Non-recursive version of the {@link #getDataReceivePoints()} method.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String,DataReceivePoint> getDataReceivePoints_() {
		// Loading first guarantees a non-null map.
		dbLoadDataReceivePoint(false /*recurse*/);
		Object result = m_dataReceivePoints;
		return (LinkedHashMap<String,DataReceivePoint>)(LinkedHashMap<?,?>)result;
	}
	@Override
	public void addDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
        // Null is rejected.
        Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
        // The short name is the map key.
        Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
    	dbLoadDataReceivePoint(false /*recurse*/);
    	// Loading first includes stored children in the duplicate check.
    	if (m_dataReceivePoints.containsKey( dataReceivePoint.getShortName() ) ) {
            // The same object is already attached.
            if (m_dataReceivePoints.get( dataReceivePoint.getShortName() ) == dataReceivePoint)
                return;
    		// A different child with this name is refused.
    		throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    	}
        // Root, database and short-name checks come before the parent is set.
        checkAddDataReceivePoint(dataReceivePoint);
    	((DataReceivePoint)dataReceivePoint).nonRecursiveSetRunnableEntity(this);
	}

  /**
   * Puts the child into the map and writes its owner link without checks; a same-named entry is
   * replaced.
   */
  public void nonRecursiveAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    dbLoadDataReceivePoint(false);
    m_dataReceivePoints.put(dataReceivePoint.getShortName(), dataReceivePoint);
    // A transient child is inserted here when this runnable is persistent.
    this.dbSetDataReceivePoint(dataReceivePoint);
    this.clearShortNameCache();
  }

  /**
   * Rules for attaching a receive point: no root, no foreign database, unique short name.
   */
  private void checkAddDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    if (dataReceivePoint == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) dataReceivePoint).modelGetParent();
    // A child in a database without a parent is a root and is refused.
    if (dataReceivePoint.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Different non-null databases conflict.
    if (this.dbGetTresosDB() != null && dataReceivePoint.dbGetTresosDB() != null && this.dbGetTresosDB() != dataReceivePoint.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    // Only identifiable children get the name check.
    if (dataReceivePoint instanceof IIdentifiableClassEntity) {
      this.checkAddNewShortNameChild((IIdentifiableClassEntity) dataReceivePoint);
    }
  }

  /**
   * Remove a child from the collection m_dataReceivePoints
   */
  @Override()
  public void removeDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
    this.dbLoadDataReceivePoint(false);
    // Membership is by short name.
    if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
      m_dataReceivePoints.remove(dataReceivePoint.getShortName());
      // The child's parent is cleared before unlinking.
      dataReceivePoint.setRunnableEntity(null);
      this.dbUnsetDataReceivePoint(dataReceivePoint);
      this.clearShortNameCache();
    }
  }

  /**
   * Removes a DataReceivePoint without resetting its reference to this element
   */
  public void nonRecursiveRemoveDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    // Null is rejected.
    Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("dataReceivePoint.getShortName()", dataReceivePoint.getShortName());
    this.dbLoadDataReceivePoint(false);
    // The child's parent field stays unchanged.
    if (m_dataReceivePoints.containsKey(dataReceivePoint.getShortName())) {
      m_dataReceivePoints.remove(dataReceivePoint.getShortName());
      this.dbUnsetDataReceivePoint(dataReceivePoint);
      this.clearShortNameCache();
    }
  }

  /**
   * Rename a DataReceivePoint
   */
  @Deprecated()
  @Internal()
  public void renameDataReceivePoint(IDataReceivePoint dataReceivePoint, String newShortName) throws TresosDBException {
    Assert.assertNotNull("dataReceivePoint", dataReceivePoint);
    Assert.assertNotEmpty("newShortName", newShortName);
    this.dbLoadDataReceivePoint(false);
    // The child must be stored under its current name.
    if (m_dataReceivePoints.get(dataReceivePoint.getShortName()) != dataReceivePoint) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // The new name must be free.
    if (m_dataReceivePoints.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // Rebuild the map so the renamed child keeps its position
    LinkedHashMap<String, IDataReceivePoint> newDataReceivePoints = new LinkedHashMap<>(m_dataReceivePoints.size());
    for (IDataReceivePoint child : m_dataReceivePoints.values()) {
      String shortname = (child == dataReceivePoint) ? newShortName : child.getShortName();
      newDataReceivePoints.put(shortname, child);
    }
    m_dataReceivePoints = newDataReceivePoints;
    this.clearShortNameCache();
  }

  /**
   * Detaches every receive point and empties the map.
   */
  protected void unsetAllDataReceivePoint() throws TresosDBException {
    this.dbLoadDataReceivePoint(false);
    if (m_dataReceivePoints == null) {
      return;
    }
    // A copy is iterated because the children may change the map.
    for (IDataReceivePoint dataReceivePoint : new ArrayList<>(m_dataReceivePoints.values())) {
      dataReceivePoint.setRunnableEntity(null);
      this.dbUnsetDataReceivePoint(dataReceivePoint);
    }
    m_dataReceivePoints.clear();
    this.clearShortNameCache();
  }

  @Override()
  public Map<String, ? extends IDataReceivePoint> getDataReceivePoints() throws TresosDBException {
    this.dbLoadDataReceivePoint(false);
    // Live unmodifiable view.
    return Collections.unmodifiableMap(m_dataReceivePoints);
  }

  @Override()
  public boolean isDataReceivePointOptional() {
    // The relation is optional.
    return true;
  }

  private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint) throws TresosDBException {
    // A single attach uses both save bits.
    this.dbSetDataReceivePoint(dataReceivePoint, DB_SAVE_BOTH);
  }

  /**
   * Set of IDataReceivePoint children for which the database relation was set
   */
  private HashSet<IDataReceivePoint> m_dbIsSetDataReceivePoints = new HashSet<>(4);

  /**
   * Persists a receive point and its owner link, saving the child first when needed.
   */
  private void dbSetDataReceivePoint(IDataReceivePoint dataReceivePoint, int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // If the new element was not yet saved, save it now
        if (!dataReceivePoint.dbIsPersistent()) {
          ((IPersistentEntity) dataReceivePoint).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) dataReceivePoint).dbSave(m_tresosDB, ref);
        }

        // Set the relation in the database if it has not yet been set
        if (!m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
          // The child's id is read after the save above, so a new child's fresh id is used.
          long otherId = dataReceivePoint.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  // @formatter:off
                "RunnableEntity_dbSetDataReceivePoint",
                accessor.createUpdateRow(
                    "SWC_DataReceivePoint",
                    "ID",
                    null,
                    new String[] {
                        "RunnableEntity_DataReceivePoint_ID"
                    }
                )
                // @formatter:on
                                                     );
            }
            // Parameter 1 is this runnable's id, parameter 2 the child's.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);

            // mark as set
            m_dbIsSetDataReceivePoints.add(dataReceivePoint);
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

  private void dbUnsetDataReceivePoint(IDataReceivePoint dataReceivePoint) {
    // Unlinks one receive point only when both sides have rows and the link is recorded.
    if (this.dbIsPersistent() && dataReceivePoint.dbIsPersistent() && m_dbIsSetDataReceivePoints.contains(dataReceivePoint)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = dataReceivePoint.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataReceivePoint");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                // @formatter:off
                "RunnableEntity_dbSetDataReceivePoint",
                accessor.createUpdateRow(
                    "SWC_DataReceivePoint",
                    "ID",
                    null,
                    new String[] {
                        "RunnableEntity_DataReceivePoint_ID"
                    }
                )
                // @formatter:on
                                                     );
          }
          // A NULL owner id detaches the row without deleting it.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The child is forgotten in every case.
    m_dbIsSetDataReceivePoints.remove(dataReceivePoint);
  }

  /**
   * Load all DataReceivePoint elements from the database into the memory
   * @param recurse if this parameter is true all child objects will be loaded recursively
   */
  protected void dbLoadDataReceivePoint(boolean recurse) {
    // Loads receive points of all runnables in one query; slot 10 marks them loaded for the type.
    if (this.dbIsPersistent()) {

      // access the cache
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {

        // skip the load if this type is already loaded and no recursion is requested
        if (cache.isLoaded(this.dbGetType(), 10)) {
          // With the slot set and no recursion only a map is ensured.
          if (!recurse) {
            if (m_dataReceivePoints == null) {
              m_dataReceivePoints = new LinkedHashMap<>();
            }
            return;
          }
          // Recursive reload clears only this runnable's map.
          m_dataReceivePoints = null;
        }

        // attributes to load for each child
        List<String> dbLoadAttributesDataReceivePoint = Arrays.asList(new String[] {
          "category",
          "shortName",
          "uuid"
        });


        // create SQL-statement
        PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataReceivePoint");
        // The statement is built on first use and cached by name.
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                // @formatter:off
                "RunnableEntity_dbLoadDataReceivePoint",
                accessor.createSelectRow(
                      "SWC_DataReceivePoint",
                      "ID",
                    null,
                    "RunnableEntity_DataReceivePoint_ID",
                    dbLoadAttributesDataReceivePoint.toArray(new String[dbLoadAttributesDataReceivePoint.size()])
                )
                // @formatter:on
                                                     );
          }

          // iterate result
          List<Pair<Long, IDataReceivePoint>> referencedIds = new ArrayList<>();
          // New receive points are created and cached by their loader.
          DataReceivePoint.dbClassLoadIdentifiableDataReceivePoint(m_tresosDB, query, dbLoadAttributesDataReceivePoint, recurse, referencedIds);

          // Ensures the full runnable load runs at most once per call.
          boolean isDbClassLoadRunnableEntity = false;
          for (Pair<Long, IDataReceivePoint> entry : referencedIds) {
            // Read Parent ID
            long id = entry.getFirst();

            // Set values in Parent entity
            if (id == m_dbId) {
              // The map is created on the first child of this runnable.
              if (m_dataReceivePoints == null) {
                m_dataReceivePoints = new LinkedHashMap<>();
              }
              m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetDataReceivePoints.add(entry.getLast());
            }
            // Set values in some other entity
            else {
              // Other owners are looked up in the cache.
              IRunnableEntity other = (IRunnableEntity) cache.getEntity(this.dbGetType(), id);
              if (other == null && !isDbClassLoadRunnableEntity) {
                RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, false);
                isDbClassLoadRunnableEntity = true;
                other = (IRunnableEntity) cache.getEntity(this.dbGetType(), id);
              }
              // Still unknown owners are skipped.
              if (other instanceof RunnableEntity) {
                if (((RunnableEntity) other).m_dataReceivePoints == null) {
                  ((RunnableEntity) other).m_dataReceivePoints = new LinkedHashMap<>();
                }
                ((RunnableEntity) other).m_dataReceivePoints.put(entry.getLast().getShortName(), entry.getLast());
                ((RunnableEntity) other).m_dbIsSetDataReceivePoints.add(entry.getLast());
              }
              // Otherwise the owning element is not loaded and the entry is skipped
            }
          }

          // remember properties of type in cache
          cache.setLoaded(this.dbGetType(), 10);
          // Names changed in bulk, so the inherited name cache is cleared.
          this.clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Create an empty map if nothing was loaded
    synchronized (this) {
      // The final guard covers transient entities and failures.
      if (m_dataReceivePoints == null) {
        m_dataReceivePoints = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Store all IDataReceivePoint elements associated with this object to the database
   */
  protected void dbSaveDataReceivePoint(int ref) throws TresosDBException {
    // Saves each loaded receive point and writes missing links.
    if (this.dbIsPersistent()) {

      // Skip if children were not loaded
      if (m_dataReceivePoints != null) {
        for (IDataReceivePoint o : m_dataReceivePoints.values()) {
          dbSetDataReceivePoint(o, ref);
        }
      }
      else {
        // A never-touched relation writes nothing and gets an empty map.
        m_dataReceivePoints = new LinkedHashMap<>();
      }
    }
  }

  /**
   * Replaces all DataWriteAccess children through the public remove and add methods.
   */
  protected void setDataWriteAccesss_(Map<String, IDataWriteAccess> dataWriteAccesss) {
    Map<String, ? extends IDataWriteAccess> entities = this.getDataWriteAccesss();
    if (entities != null) {
      // A copy is iterated because removal changes the live map.
      for (IDataWriteAccess entity : new ArrayList<IDataWriteAccess>(entities.values())) {
        this.removeDataWriteAccess(entity);
      }
    }
    // A null argument leaves the relation empty.
    if (dataWriteAccesss != null) {
      for (IDataWriteAccess entity : dataWriteAccesss.values()) {
        this.addDataWriteAccess(entity);
      }
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  protected LinkedHashMap<String, DataWriteAccess> getDataWriteAccesss_() {
    this.dbLoadDataWriteAccess(false);
    // The raw cast changes the value type to the implementation class.
    return (LinkedHashMap) m_dataWriteAccesss;
  }

  @Override()
  public void addDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    // Null is rejected.
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    // The short name is the map key.
    Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
    this.dbLoadDataWriteAccess(false);
    // Loading first includes stored children in the duplicate check.
    if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
      // The same object is already attached.
      if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) == dataWriteAccess) {
        return;
      }
      // A different child with this name is refused.
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // Root, database and short-name checks come before the parent is set.
    this.checkAddDataWriteAccess(dataWriteAccess);
    ((DataWriteAccess) dataWriteAccess).nonRecursiveSetRunnableEntity(this);
  }

  /**
   * Puts the child into the map and writes its owner link without checks; a same-named entry is
   * replaced.
   */
  public void nonRecursiveAddDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    this.dbLoadDataWriteAccess(false);
    m_dataWriteAccesss.put(dataWriteAccess.getShortName(), dataWriteAccess);
    // A transient child is inserted here when this runnable is persistent.
    this.dbSetDataWriteAccess(dataWriteAccess);
    this.clearShortNameCache();
  }

  /**
   * Rules for attaching a write access: no root, no foreign database, unique short name.
   */
  private void checkAddDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    if (dataWriteAccess == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) dataWriteAccess).modelGetParent();
    // A child in a database without a parent is a root and is refused.
    if (dataWriteAccess.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Different non-null databases conflict.
    if (this.dbGetTresosDB() != null && dataWriteAccess.dbGetTresosDB() != null && this.dbGetTresosDB() != dataWriteAccess.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    // Only identifiable children get the name check.
    if (dataWriteAccess instanceof IIdentifiableClassEntity) {
      this.checkAddNewShortNameChild((IIdentifiableClassEntity) dataWriteAccess);
    }
  }

  /**
   * Remove a child from the collection m_dataWriteAccesss
   */
  @Override()
  public void removeDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
    this.dbLoadDataWriteAccess(false);
    // Membership is by short name.
    if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
      m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
      // The child's parent is cleared before unlinking.
      dataWriteAccess.setRunnableEntity(null);
      this.dbUnsetDataWriteAccess(dataWriteAccess);
      this.clearShortNameCache();
    }
  }

  /**
   * Removes a DataWriteAccess without resetting its reference to this element
   */
  public void nonRecursiveRemoveDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    // Null is rejected.
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    Assert.assertNotEmpty("dataWriteAccess.getShortName()", dataWriteAccess.getShortName());
    this.dbLoadDataWriteAccess(false);
    // The child's parent field stays unchanged.
    if (m_dataWriteAccesss.containsKey(dataWriteAccess.getShortName())) {
      m_dataWriteAccesss.remove(dataWriteAccess.getShortName());
      this.dbUnsetDataWriteAccess(dataWriteAccess);
      this.clearShortNameCache();
    }
  }

  /**
   * Rename a DataWriteAccess
   */
  @Deprecated()
  @Internal()
  public void renameDataWriteAccess(IDataWriteAccess dataWriteAccess, String newShortName) throws TresosDBException {
    Assert.assertNotNull("dataWriteAccess", dataWriteAccess);
    Assert.assertNotEmpty("newShortName", newShortName);
    this.dbLoadDataWriteAccess(false);
    // The child must be stored under its current name.
    if (m_dataWriteAccesss.get(dataWriteAccess.getShortName()) != dataWriteAccess) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // The new name must be free.
    if (m_dataWriteAccesss.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // Rebuild the map so the renamed child keeps its position
    LinkedHashMap<String, IDataWriteAccess> newDataWriteAccesss = new LinkedHashMap<>(m_dataWriteAccesss.size());
    for (IDataWriteAccess child : m_dataWriteAccesss.values()) {
      String shortname = (child == dataWriteAccess) ? newShortName : child.getShortName();
      newDataWriteAccesss.put(shortname, child);
    }
    m_dataWriteAccesss = newDataWriteAccesss;
    this.clearShortNameCache();
  }

  /**
   * Detaches every write access and empties the map.
   */
  protected void unsetAllDataWriteAccess() throws TresosDBException {
    this.dbLoadDataWriteAccess(false);
    if (m_dataWriteAccesss == null) {
      return;
    }
    // A copy is iterated because the children may change the map.
    for (IDataWriteAccess dataWriteAccess : new ArrayList<>(m_dataWriteAccesss.values())) {
      dataWriteAccess.setRunnableEntity(null);
      this.dbUnsetDataWriteAccess(dataWriteAccess);
    }
    m_dataWriteAccesss.clear();
    this.clearShortNameCache();
  }

  @Override()
  public Map<String, ? extends IDataWriteAccess> getDataWriteAccesss() throws TresosDBException {
    this.dbLoadDataWriteAccess(false);
    // Live unmodifiable view.
    return Collections.unmodifiableMap(m_dataWriteAccesss);
  }

  @Override()
  public boolean isDataWriteAccessOptional() {
    // The relation is optional.
    return true;
  }

  private void dbSetDataWriteAccess(IDataWriteAccess dataWriteAccess) throws TresosDBException {
    // A single attach uses both save bits.
    this.dbSetDataWriteAccess(dataWriteAccess, DB_SAVE_BOTH);
  }

  /**
   * Set of IDataWriteAccess children for which the database relation was set
   */
  private HashSet<IDataWriteAccess> m_dbIsSetDataWriteAccesss = new HashSet<>(4);

    /** Domain attribute */




    /** Persistence attribute */


    /** dbSetDataWriteAccess. */
    private void dbSetDataWriteAccess(IDataWriteAccess dataWriteAccess, int ref)
            throws TresosDBException
    {
        // Persists a write access and its owner link; nothing happens while this runnable is
        // transient.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // A transient child is saved first so it has an id; a persistent one is re-saved
                // only in the association pass.
                if (!dataWriteAccess.dbIsPersistent()) {
                    ((IPersistentEntity) dataWriteAccess).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) dataWriteAccess).dbSave(m_tresosDB, ref);
                }
                // Linked children are not updated again.
                if (!m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)) {
                    long otherId = dataWriteAccess.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
                       try {
                        if(query == null) {
                        // The update binds the owner id first and the child id second.
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                                (accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null,
                                new String[] { "RunnableEntity_DataWriteAccess_ID" })));
                            }
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);
                            dbExecuteUpdate(query);
                        // Recorded only after success.
                        m_dbIsSetDataWriteAccesss.add(dataWriteAccess);
                       } catch (SQLException e) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                       } catch (TresosDBException e) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                       }
                }
            } // synchronized
        } // dbIsPersistent
    }


    /** dbUnsetDataWriteAccess. */
    private void dbUnsetDataWriteAccess(IDataWriteAccess dataWriteAccess)
    {
        // Unlinks one write access only when both sides have rows and the link is recorded.
        if (dbIsPersistent()
                && dataWriteAccess.dbIsPersistent()
                && m_dbIsSetDataWriteAccesss.contains(dataWriteAccess))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                long otherId = dataWriteAccess.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetDataWriteAccess");
                try {
                    if(query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbSetDataWriteAccess",
                            (accessor.createUpdateRow("SWC_DataWriteAccess", "ID", null,
                                new String[] { "RunnableEntity_DataWriteAccess_ID" })));
                }
                    // A NULL owner id detaches the row without deleting it.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent && m_dbIsSetDataWriteAccesss.contains(dataWriteAccess)
        // The child is forgotten in every case.
        m_dbIsSetDataWriteAccesss.remove(dataWriteAccess);
    }

    /** dbLoadDataWriteAccess.
     * Delayed (on-demand) load. */
    protected void dbLoadDataWriteAccess(boolean recurse) {
        // Loads write accesses of all runnables in one query; slot 11 marks them loaded for the
        // type.
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // With the slot set and no recursion only a map is ensured.
                if( cache.isLoaded(dbGetType(), 11) ) {
                    if( !recurse ) {
                        if( m_dataWriteAccesss == null) {
                            m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
                        }
                        return;
                    } else {
                        m_dataWriteAccesss = null;
                    }
                }
                // Children are built from category, short name and uuid.
                List<String> dbLoadAttributesDataWriteAccess = Arrays.asList("category", "shortName", "uuid");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadDataWriteAccess");
                try {
                    if( query == null ) {
                        // Selects child rows with their owner id.
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadDataWriteAccess",
                        accessor.createSelectRow("SWC_DataWriteAccess", "ID", null,
                                "RunnableEntity_DataWriteAccess_ID",
                                 dbLoadAttributesDataWriteAccess.toArray(new String[dbLoadAttributesDataWriteAccess.size()])
                        ));
                    }
                    List<Pair<Long/*ownerId*/, IDataWriteAccess>> referencedIds = new ArrayList<Pair<Long, IDataWriteAccess>>();
                    // New write accesses are created and cached by their loader.
                    DataWriteAccess.dbClassLoadIdentifiableDataWriteAccess(m_tresosDB, query,
                            dbLoadAttributesDataWriteAccess, recurse, referencedIds);
                    boolean isDbClassLoadRunnableEntity = false;
                    for(Pair<Long/*ownerId*/, IDataWriteAccess> entry : referencedIds) {
                        long id = entry.getFirst();
                       // reverse lookup
                        if( id == m_dbId ) {
                            // The map is created on the first child of this runnable.
                            if( m_dataWriteAccesss == null) {
                                m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
                            }
                           m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
                           m_dbIsSetDataWriteAccesss.add(entry.getLast());
                           // Children of this runnable skip the owner lookup below.
                           continue;
                        }
                        IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        // One full runnable load per call resolves unknown owners.
                        if( other == null && !isDbClassLoadRunnableEntity ) {
                           dbClassLoadRunnableEntity(m_tresosDB, false);
                           isDbClassLoadRunnableEntity = true;
                           // try again
                           other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                       }
                       // Still unknown owners are skipped.
                       if( other instanceof RunnableEntity ) {
                            if( ((RunnableEntity) other).m_dataWriteAccesss == null ) {
                                ((RunnableEntity) other).m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
                           }
                            ((RunnableEntity) other).m_dataWriteAccesss.put(entry.getLast().getShortName(), entry.getLast());
                            ((RunnableEntity) other).m_dbIsSetDataWriteAccesss.add(entry.getLast());
                       }
                    }
                    // Set only after a successful pass.
                    cache.setLoaded(dbGetType(), 11);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
       // The final guard covers transient entities and failures.
       synchronized (this) {
           if( m_dataWriteAccesss == null ) {
               m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
           }
       }
    }

    /** dbSaveDataWriteAccess. */
    protected void dbSaveDataWriteAccess(int ref) throws TresosDBException {
        // Saves each loaded write access and writes missing links; a null map writes nothing.
        if( dbIsPersistent() ) {
            if( m_dataWriteAccesss != null ) {
                for (IDataWriteAccess o : m_dataWriteAccesss.values()) {
                    dbSetDataWriteAccess(o, ref);
                }
            } else {
                m_dataWriteAccesss = new LinkedHashMap<String, IDataWriteAccess>();
            }
        }
    }

    /** Sets read variables. */
    protected void setReadVariables_(Set<IInterRunnableVariable> readVariables) {
       // remove all at first
       Set<? extends IInterRunnableVariable> entities = getReadVariables();
       // The copy avoids iterating the live set while removals change it.
       if( entities != null ) {
          for (IInterRunnableVariable entity: new ArrayList<IInterRunnableVariable>(entities)) {
              removeReadVariable(entity);
          }
       }
       // add all new ones
       if( readVariables != null ) {
          for (IInterRunnableVariable entity : readVariables) {
              addReadVariable(entity);
          }
       }
    }

    /**
     * Internal typed view of the live set after loading and purging.
     */
    protected LinkedHashSet<InterRunnableVariable> getReadVariables_() {
       dbLoadReadVariable(false);
       checkReadVariable();
       // A raw cast changes the element type.
       return (LinkedHashSet) m_readVariables;
    }

    /** Adds read variables. */
    @Override
    public void addReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
       // Null is rejected.
       Assert.assertNotNull("readVariable", readVariable);
       dbLoadReadVariable(false);
       // Re-adding a present variable is a no-op.
       if( m_readVariables.contains(readVariable)) {
          return;
       }
       // Only the database check applies to variable references.
       checkAddReadVariable(readVariable);
       m_readVariables.add(readVariable);
       // The join row is written only when this runnable is persistent.
       dbSetReadVariable(readVariable);
    }

    /**
     * Throws when the two sides belong to different non-null databases.
     */
    private void checkAddReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
     if (dbGetTresosDB() != null && readVariable.dbGetTresosDB() != null &&
        (dbGetTresosDB() != readVariable.dbGetTresosDB()))
      {
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
      }
    }

    /** Removes read variables. */
    @Override
    public void removeReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
       // Null is rejected.
       Assert.assertNotNull("readVariable", readVariable);
        dbLoadReadVariable(false);
        // An absent variable is ignored.
        if( !m_readVariables.contains(readVariable)) {
          return;
        }
        m_readVariables.remove(readVariable);
        // The join row is deleted only if recorded as written.
        dbUnsetReadVariable(readVariable);
    }

    /** Unsets all read variables. */
    protected void unsetAllReadVariable() throws TresosDBException {
        // Keeps the old set to forget its pairs after the delete.
        Set<? extends IInterRunnableVariable> readVariables = m_readVariables;
       // With the field null, the next access returns an empty set.
       m_readVariables = null;
       dbUnsetReadVariable(readVariables);
    }

    /** Returns an unmodifiable view of the read variables. */
    @Override
    public Set<? extends IInterRunnableVariable> getReadVariables() throws TresosDBException {
       // Loads and purges dangling variables before returning a live view.
       dbLoadReadVariable(false);
       checkReadVariable();
        return Collections.unmodifiableSet(m_readVariables);
    }

    /**
     * Removes references to variables that have lost their rows, in memory and in the join table;
     * transient runnables are skipped.
     */
    private void checkReadVariable() throws TresosDBException {
        if( dbIsPersistent() ) {
            Set<IInterRunnableVariable> dangling = null;
            for (IInterRunnableVariable readVariable : m_readVariables) {
                if( !readVariable.dbIsPersistent() ) {
                    if( dangling == null ) {
                        dangling = new HashSet<IInterRunnableVariable>();
                    }
                    dangling.add(readVariable);
                }
            }
            // The join table is cleaned only when something dangling was found.
            if( dangling != null ) {
                m_readVariables.removeAll(dangling);
              dbUnsetReadVariables_Dangling(dangling);
            }
        }
    }

    /** Read variables are optional. */
    @Override
    public boolean isReadVariableOptional() {return true;}

    /** Persistence attribute */

    /** dbSetReadVariable. */
    private void dbSetReadVariable(IInterRunnableVariable readVariable) throws TresosDBException {
        // A single add uses both save bits.
        dbSetReadVariable(readVariable, DB_SAVE_BOTH);
    }

    /** dbSetReadVariable. */
    private HashSet<IInterRunnableVariable> m_dbIsSetReadVariables = new HashSet<IInterRunnableVariable>(4);

    /** dbSetReadVariable. */
    private void dbSetReadVariable(IInterRunnableVariable readVariable, int ref)
            throws TresosDBException
    {
        // Inserts the join row for one read variable when this runnable is persistent.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!readVariable.dbIsPersistent()) {
                    // A variable without a row cannot be referenced and raises an exception.
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "RunnableEntity",
                                    "readVariable",
                                    getNearestIdentifiableAsPath(),
                                    "IInterRunnableVariable"));
                }
                // Pairs already recorded are skipped.
                if (!m_dbIsSetReadVariables.contains(readVariable)) {
                    long otherId = readVariable.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetReadVariable");
                    try {
                        if(query == null) {
                        // The join row holds the runnable id and the variable id.
                        query = accessor.createPreparedStatement("RunnableEntity_dbSetReadVariable",
                                accessor.createInsertRow("REF_RunnableEntity_readVariable", null,
                                new String[] { "ID", "RunnableEntity_ReadVariable_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after success.
                        m_dbIsSetReadVariables.add(readVariable);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            } // synchronized
        } // dbIsPersistent()
    }

    /** dbUnsetReadVariable. */
    private void dbUnsetReadVariable(IInterRunnableVariable readVariable)
    {
        // Deletes one join row when both sides have rows and the pair is recorded.
        if (dbIsPersistent() && readVariable.dbIsPersistent()
                && m_dbIsSetReadVariables.contains(readVariable))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // The delete is keyed on both join table columns.
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetReadVariable");
                try {
                    if(query == null) {
                    query = accessor.createPreparedStatement("RunnableEntity_dbUnSetReadVariable",
                            accessor.deleteRowById2("REF_RunnableEntity_readVariable", "ID",
                            "RunnableEntity_ReadVariable_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, readVariable.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent && m_dbIsSetReadVariables.contains(readVariable)
        // The pair is forgotten in every case.
        m_dbIsSetReadVariables.remove(readVariable);
    }

    /**
     * dbUnsetReadVariables_Dangling.
     */
    private void dbUnsetReadVariables_Dangling(Set<IInterRunnableVariable> dangling)
    {
        // Removes this runnable's join rows for variables found dangling.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetReadVariables_Dangling");
                try {
                    if(query == null) {
                    // Built from the join table columns and SWC_InterRunnableVariable.ID, bound to
                    // this runnable only.
                    query = accessor.createPreparedStatement("RunnableEntity_dbUnSetReadVariables_Dangling",
                            accessor.deleteRowByExclusionSelect("REF_RunnableEntity_readVariable", "ID",
                            "RunnableEntity_ReadVariable_ID",
                            "SWC_InterRunnableVariable", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
        // The dangling variables are forgotten.
        m_dbIsSetReadVariables.removeAll(dangling);
    }

    /** dbUnsetReadVariable. */
    private void dbUnsetReadVariable(Set<? extends IInterRunnableVariable> readVariables) {
        // Deletes every read-variable join row of this runnable.
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllReadVariable");
                try {
                    if(query == null) {
                    // The delete is keyed on the runnable id column only.
                    query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllReadVariable",
                            accessor.deleteRowById("REF_RunnableEntity_readVariable", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
        // A null old set leaves tracking unchanged.
        if( readVariables != null ) {
           for (IInterRunnableVariable readVariable : readVariables) {
              m_dbIsSetReadVariables.remove(readVariable);
           }
        }
    }

    /** dbLoadReadVariable.
     * Delayed (on-demand) load. */
    protected void dbLoadReadVariable(boolean recurse) {
        // Loads read-variable references of all runnables in one join query; slot 12 marks them
        // loaded for the type.
        if( dbIsPersistent() ) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // With the slot set and no recursion only a set is ensured.
                if( cache.isLoaded(dbGetType(), 12) ) {
                    if( !recurse ) {
                        if( m_readVariables == null) {
                            m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
                        }
                        return;
                    } else {
                        m_readVariables = null;
                    }
                }
                // Besides the common columns the variable's communicationApproach is read.
                List<String> dbLoadAttributesReadVariable = Arrays.asList("category", "shortName", "uuid", "communicationApproach");
                PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadReadVariable");
                try {
                   if(query == null) {
                        // The join query pairs variable rows with the ids of referring runnables.
                        query = accessor.createPreparedStatement("RunnableEntity_dbLoadReadVariable",
                        accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID", null,
                                "REF_RunnableEntity_readVariable", "ID",
                                "RunnableEntity_ReadVariable_ID", dbLoadAttributesReadVariable.toArray(new String[dbLoadAttributesReadVariable.size()])));
                   }
                   List<Pair<Long/*ownerId*/, IInterRunnableVariable>> referencedIds = new ArrayList<Pair<Long, IInterRunnableVariable>>();
                   // Cached variables are reused; new ones are created by the variable loader.
                   InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query,
                            dbLoadAttributesReadVariable, recurse, referencedIds);
                   boolean isDbClassLoadRunnableEntity = false;
                   for (Pair<Long/*ownerId*/, IInterRunnableVariable> referencedId : referencedIds) {
                       // reverse lookup
                       long id = referencedId.getFirst();
                      // Each owner, this runnable included, is resolved through the cache.
                      IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                      if( other == null && !isDbClassLoadRunnableEntity ) {
                          dbClassLoadRunnableEntity(m_tresosDB, false);
                          isDbClassLoadRunnableEntity = true;
                        // try again
                        other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
                        }
                        // Still unknown owners are skipped.
                        if( other != null ) {
                           if( ((RunnableEntity) other).m_readVariables == null ) {
                                ((RunnableEntity) other).m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
                           }
                                ((RunnableEntity) other).m_readVariables.add(referencedId.getLast());
                                ((RunnableEntity) other).m_dbIsSetReadVariables.add(referencedId.getLast());
                        }
                    }
                    // Set only after a successful pass.
                    cache.setLoaded(dbGetType(), 12);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            } // synchronized
        } // dbIsPersistent()
       // Guarantees a non-null set for transient entities and failures.
       if( m_readVariables == null ) {
           m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
       }
    }

    /** dbSaveReadVariable. */
    protected void dbSaveReadVariable(int ref) throws TresosDBException {
        // Writes join rows for read variables not yet recorded; a null set writes nothing.
        if( dbIsPersistent() ) {
            if( m_readVariables != null ) {
                for (IInterRunnableVariable o : m_readVariables) {
                    dbSetReadVariable(o, ref);
                }
            } else {
                m_readVariables = new LinkedHashSet<IInterRunnableVariable>();
            }
        }
    }

    /** Sets written variables. */
    protected void setWrittenVariables_(Set<IInterRunnableVariable> writtenVariables) {
       // remove all at first
       Set<? extends IInterRunnableVariable> entities = getWrittenVariables();
       // The copy avoids iterating the live set while removals change it.
       if( entities != null ) {
          for (IInterRunnableVariable entity: new ArrayList<IInterRunnableVariable>(entities)) {
              removeWrittenVariable(entity);
          }
       }
       // add all new ones
       if( writtenVariables != null ) {
          for (IInterRunnableVariable entity : writtenVariables) {
              addWrittenVariable(entity);
          }
       }
    }

    /**
     * Internal typed view of the live written-variable set after loading and purging.
     */
    protected LinkedHashSet<InterRunnableVariable> getWrittenVariables_() {
       dbLoadWrittenVariable(false);
       checkWrittenVariable();
       return (LinkedHashSet) m_writtenVariables;
    }

	@Override
	public void addWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		// Null is rejected.
		Assert.assertNotNull("writtenVariable", writtenVariable);
		dbLoadWrittenVariable(false);
		// Re-adding a present variable is a no-op.
		if (m_writtenVariables.contains(writtenVariable)) return;
		// Only the database check applies.
		checkAddWrittenVariable(writtenVariable);
		m_writtenVariables.add(writtenVariable);
		// The join row is written only when this runnable is persistent.
		dbSetWrittenVariable(writtenVariable);
	}

	private void checkAddWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		// Throws when the two sides belong to different non-null databases.
		if (dbGetTresosDB() != null && writtenVariable.dbGetTresosDB() != null && dbGetTresosDB() != writtenVariable.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		Assert.assertNotNull("writtenVariable", writtenVariable);
		dbLoadWrittenVariable(false);
		// An absent variable is ignored.
		if (!m_writtenVariables.contains(writtenVariable)) return;
		m_writtenVariables.remove(writtenVariable);
		// The join row is deleted only if recorded.
		dbUnsetWrittenVariable(writtenVariable);
	}

	protected void unsetAllWrittenVariable() throws TresosDBException {
		// Keeps the old set to forget its pairs after the delete.
		Set<? extends IInterRunnableVariable> writtenVariables = m_writtenVariables;
		// With the field null, the next access returns an empty set.
		m_writtenVariables = null;
		dbUnsetWrittenVariable(writtenVariables);
	}

	@Override
	public Set<? extends IInterRunnableVariable> getWrittenVariables() throws TresosDBException {
		// Loads and purges dangling variables before returning a live view.
		dbLoadWrittenVariable(false);
		checkWrittenVariable();
		return Collections.unmodifiableSet(m_writtenVariables);
	}

	// drops references to variables that are no longer persistent
	private void checkWrittenVariable() throws TresosDBException {
		// Transient runnables keep their set unchanged.
		if (!dbIsPersistent()) return;
		Set<IInterRunnableVariable> dangling = null;
		for (IInterRunnableVariable writtenVariable : m_writtenVariables) {
			if (!writtenVariable.dbIsPersistent()) {
				if (dangling == null)
					dangling = new HashSet<>();
				dangling.add(writtenVariable);
			}
		}
		// The join table is cleaned only when something dangling was found.
		if (dangling != null) {
			m_writtenVariables.removeAll(dangling);
			dbUnsetWrittenVariables_Dangling(dangling);
		}
	}

	@Override
	public boolean isWrittenVariableOptional() {
		// The relation is optional.
		return true;
	}

	private void dbSetWrittenVariable(IInterRunnableVariable writtenVariable) throws TresosDBException {
		// A single add uses both save bits.
		dbSetWrittenVariable(writtenVariable, DB_SAVE_BOTH);
	}

	/**
	 * Written variables whose join row exists for this runnable.
	 */
	private HashSet<IInterRunnableVariable> m_dbIsSetWrittenVariables = new HashSet<>(4);

	/**
	 * Inserts the join row for one written variable when this runnable is persistent.
	 */
	private void dbSetWrittenVariable(IInterRunnableVariable writtenVariable, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// A variable without a row raises an exception.
			if (!writtenVariable.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RunnableEntity", "writtenVariable", getNearestIdentifiableAsPath(), "IInterRunnableVariable"));
			// Pairs already recorded are skipped.
			if (m_dbIsSetWrittenVariables.contains(writtenVariable)) return;
			long otherId = writtenVariable.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbSetWrittenVariable");
			try {
				if (query == null) {
					// The join row holds the runnable id and the variable id.
					query = accessor.createPreparedStatement("RunnableEntity_dbSetWrittenVariable", accessor.createInsertRow("REF_RunnableEntity_writtenVariable", null,
						new String[] { "ID", "RunnableEntity_WrittenVariable_ID" }));
				}
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// Recorded only after success.
				m_dbIsSetWrittenVariables.add(writtenVariable);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Deletes one join row when both sides have rows and the pair is recorded.
	 */
	private void dbUnsetWrittenVariable(IInterRunnableVariable writtenVariable) {
		if (dbIsPersistent() && writtenVariable.dbIsPersistent() && m_dbIsSetWrittenVariables.contains(writtenVariable)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariable");
				try {
					if (query == null) {
						// The delete is keyed on both join table columns.
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariable", accessor.deleteRowById2("REF_RunnableEntity_writtenVariable", "ID",
							"RunnableEntity_WrittenVariable_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, writtenVariable.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The pair is forgotten in every case.
		m_dbIsSetWrittenVariables.remove(writtenVariable);
	}

	/**
	 * Removes this runnable's join rows for variables found dangling.
	 */
	private void dbUnsetWrittenVariables_Dangling(Set<IInterRunnableVariable> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling");
				try {
					if (query == null) {
						// Built from the join table columns and SWC_InterRunnableVariable.ID,
						// bound to this runnable only.
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetWrittenVariables_Dangling", accessor.deleteRowByExclusionSelect("REF_RunnableEntity_writtenVariable", "ID",
							"RunnableEntity_WrittenVariable_ID", "SWC_InterRunnableVariable", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The dangling variables are forgotten.
		m_dbIsSetWrittenVariables.removeAll(dangling);
	}

	/**
	 * Deletes every written-variable join row of this runnable.
	 */
	private void dbUnsetWrittenVariable(Set<? extends IInterRunnableVariable> writtenVariables) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable");
				try {
					if (query == null) {
						// The delete is keyed on the runnable id column only.
						query = accessor.createPreparedStatement("RunnableEntity_dbUnSetAllWrittenVariable", accessor.deleteRowById("REF_RunnableEntity_writtenVariable", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A null old set leaves tracking unchanged.
		if (writtenVariables != null)
			for (IInterRunnableVariable writtenVariable : writtenVariables)
				m_dbIsSetWrittenVariables.remove(writtenVariable);
	}

	/**
	 * Loads written-variable references of all runnables in one join query; slot 13 marks them
	 * loaded for the type.
	 */
	protected void dbLoadWrittenVariable(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With the slot set and no recursion only a set is ensured.
				if (cache.isLoaded(dbGetType(), 13)) {
					if (!recurse) {
						if (m_writtenVariables == null)
							m_writtenVariables = new LinkedHashSet<>();
						return;
					}
					m_writtenVariables = null;
				}
				// Besides the common columns the variable's communicationApproach is read.
				List<String> dbLoadAttributesWrittenVariable = Arrays.asList(new String[] { "category", "shortName", "uuid", "communicationApproach" });
				PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadWrittenVariable");
				try {
					if (query == null) {
						// The join query pairs variable rows with the ids of referring runnables.
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadWrittenVariable", accessor.createSelectIdsFromJoin("SWC_InterRunnableVariable", "ID",
							null, "REF_RunnableEntity_writtenVariable", "ID", "RunnableEntity_WrittenVariable_ID", dbLoadAttributesWrittenVariable.toArray(new String[dbLoadAttributesWrittenVariable.size()])));
					}
					List<Pair<Long, IInterRunnableVariable>> referencedIds = new ArrayList<>();
					// Cached variables are reused; new ones are created by the variable loader.
					InterRunnableVariable.dbClassLoadInterRunnableVariable(m_tresosDB, query, dbLoadAttributesWrittenVariable, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					// Each owner, this runnable included, is resolved through the cache.
					for (Pair<Long, IInterRunnableVariable> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadRunnableEntity) {
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						// Still unknown owners are skipped.
						if (other != null) {
							if (((RunnableEntity) other).m_writtenVariables == null)
								((RunnableEntity) other).m_writtenVariables = new LinkedHashSet<>();
							((RunnableEntity) other).m_writtenVariables.add(referencedId.getLast());
							((RunnableEntity) other).m_dbIsSetWrittenVariables.add(referencedId.getLast());
						}
					}
					// Set only after a successful pass.
					cache.setLoaded(dbGetType(), 13);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null set for transient entities and failures.
		if (m_writtenVariables == null)
			m_writtenVariables = new LinkedHashSet<>();
	}

	/**
	 * Writes join rows for written variables not yet recorded.
	 */
	protected void dbSaveWrittenVariable(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_writtenVariables != null) {
			for (IInterRunnableVariable o : m_writtenVariables)
				dbSetWrittenVariable(o, ref);
		} else {
			// A never-touched relation writes nothing and gets an empty set.
			m_writtenVariables = new LinkedHashSet<>();
		}
	}

	protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
		// Goes through the public setter, so the same checks and side effects apply.
		setInternalBehavior(internalBehavior);
	}

	protected InternalBehavior getInternalBehavior_() {
		// Loads the owner so the returned value reflects the database.
		dbLoadInternalBehavior(false);
		return (InternalBehavior) m_internalBehavior;
	}

	/**
	 * Sets the owning internal behavior after checking it may be attached.
	 */
	@Override
	public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		// Setting the current owner again changes nothing.
		if (m_internalBehavior == internalBehavior) return;
		// The check runs before any link is changed.
		checkSetInternalBehavior(internalBehavior);
		nonRecursiveSetInternalBehavior(internalBehavior);
	}

	/**
	 * Moves this runnable to a new internal behavior or detaches it. The old owner forgets it,
	 * then the new owner, if any, registers it and this runnable adopts the owner's database.
	 */
	public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		dbLoadInternalBehavior(false);
		if (m_internalBehavior == internalBehavior) return;
		IInternalBehavior old = m_internalBehavior;
		// The old owner is told first so it drops this runnable from its own collection.
		if (old instanceof InternalBehavior)
			((InternalBehavior) old).nonRecursiveRemoveRunnable(this);
		// Detaching with null clears the parent; dbUnsetInternalBehavior then deletes this
		// runnable from the database and its binding is cleared.
		if (internalBehavior == null) {
			m_internalBehavior = null;
			dbUnsetInternalBehavior(old);
			dbSetTresosDB(null);
		}
		// For a null argument this assignment repeats the clearing above.
		m_internalBehavior = internalBehavior;
		if (m_internalBehavior != null) {
			if (m_internalBehavior instanceof InternalBehavior)
				((InternalBehavior) m_internalBehavior).nonRecursiveAddRunnable(this);
			// The runnable and its loaded children take the owner's database binding; this does
			// not insert any rows.
			dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
			dbSetInternalBehavior(m_internalBehavior);
		}
	}

	/**
	 * Rules for setting an owner: a runnable already in a database without a parent cannot get
	 * one, and the two databases must agree.
	 */
	private void checkSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		if (internalBehavior == null)
			return;
		// modelHasParent goes through getInternalBehavior, so a persistent runnable loads its
		// owner for this test.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
				&& dbGetTresosDB() != internalBehavior.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Unsetting the parent detaches and, for a persistent runnable with an owner, deletes it.
	 */
	protected void unsetAllInternalBehavior() throws TresosDBException {
		setInternalBehavior(null);
	}

	@Override
	public IInternalBehavior getInternalBehavior() throws TresosDBException {
		dbLoadInternalBehavior(false);
		// May be null when no owner is stored or loaded.
		return m_internalBehavior;
	}

	@Override
	public boolean isInternalBehaviorValid() throws TresosDBException {
		// Valid means an owner is set.
		return getInternalBehavior() != null;
	}

	@Override
	public boolean isInternalBehaviorOptional() {
		// The owner is optional.
		return true;
	}

	private void dbSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
		// Routes to the two-argument form, which writes nothing.
		dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
	}

	private void dbSetInternalBehavior(@SuppressWarnings("unused") IInternalBehavior internalBehavior, @SuppressWarnings("unused") int ref) throws TresosDBException {
		// nothing to write here
	}

	/**
	 * Unlinking the owner deletes this runnable's row and relations through dbDelete.
	 */
	private void dbUnsetInternalBehavior(@SuppressWarnings("unused") IInternalBehavior internalBehavior) {
		dbDelete();
	}

	/**
	 * Loads the owners of all runnables in one join query; slot 14 marks them loaded for the type.
	 * Unlike the collection loaders there is no trailing null guard, since a missing owner is a
	 * valid state.
	 */
	protected void dbLoadInternalBehavior(boolean recurse) {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Without recursion a loaded slot ends the call at once.
			if (!recurse && cache.isLoaded(dbGetType(), 14)) return;
			// The owner is built from category, short name, uuid and
			// supportsMultipleInstantiation.
			List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String[] { "category", "shortName", "uuid", "supportsMultipleInstantiation" });
			PreparedStatement query = accessor.getPreparedStatement("RunnableEntity_dbLoadInternalBehavior");
			try {
				// The join pairs each internal behavior with the runnable ids in
				// CMN_ExecutableEntity that point to it.
				if (query == null) {
					query = accessor.createPreparedStatement("RunnableEntity_dbLoadInternalBehavior", accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID",
						null, "CMN_ExecutableEntity", "ID", "InternalBehavior_Runnable_ID", dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
				}
				List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<>();
				// Cached behaviors are reused; new ones are created by the behavior loader.
				InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
				// This runnable's owner is cleared first, so if no pair names it the result is no
				// owner.
				m_internalBehavior = null;
				boolean isDbClassLoadRunnableEntity = false;
				// Each pair sets the owner of the runnable it names, this one included.
				for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
					// One full runnable load per call resolves unknown runnable ids.
					if (other == null && !isDbClassLoadRunnableEntity) {
						dbClassLoadRunnableEntity(m_tresosDB, false);
						isDbClassLoadRunnableEntity = true;
						other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
					}
					// Unknown runnables are skipped.
					if (other instanceof RunnableEntity)
						((RunnableEntity) other).m_internalBehavior = (IInternalBehavior) referencedId.getLast();
				}
				// Set only after a successful pass.
				cache.setLoaded(dbGetType(), 14);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Saves only a set owner; the link method it calls writes nothing.
	 */
	protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		if (m_internalBehavior != null)
			dbSetInternalBehavior(m_internalBehavior, ref);
	}

	/**
	 * Replaces all triggering events through the public remove and add methods, which also update
	 * each event's start link.
	 */
	protected void setTriggeredByEvents_(Set<IRTEEvent> triggeredByEvents) {
		Set<? extends IRTEEvent> entities = getTriggeredByEvents();
		if (entities != null)
			for (IRTEEvent entity : new ArrayList<IRTEEvent>(entities))
				removeTriggeredByEvent(entity);
		if (triggeredByEvents != null)
			for (IRTEEvent entity : triggeredByEvents)
				addTriggeredByEvent(entity);
	}

	protected LinkedHashSet<AbstractRTEEvent> getTriggeredByEvents_() {
		// Loads and purges non-persistent events before returning the live set.
		dbLoadTriggeredByEvent(false);
		checkTriggeredByEvent();
		// The unchecked cast changes the element type through Object.
		Object result = m_triggeredByEvents;
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractRTEEvent> events = (LinkedHashSet<AbstractRTEEvent>) result;
		return events;
	}

	@Override
	public void addTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		// Null is rejected.
		Assert.assertNotNull("triggeredByEvent", triggeredByEvent);
		dbLoadTriggeredByEvent(false);
		// Re-adding a present event is a no-op.
		if (m_triggeredByEvents.contains(triggeredByEvent)) return;
		// Only the database check applies.
		checkAddTriggeredByEvent(triggeredByEvent);
		m_triggeredByEvents.add(triggeredByEvent);
		// The event is pointed at this runnable, so both sides agree.
		triggeredByEvent.setStartOnEvent(this);
		// The database helper for this relation is empty, so no row is written here.
		dbSetTriggeredByEvent(triggeredByEvent);
	}

	private void checkAddTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		// Throws when the two sides belong to different non-null databases.
		if (dbGetTresosDB() != null && triggeredByEvent.dbGetTresosDB() != null && dbGetTresosDB() != triggeredByEvent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * The removeTriggeredByEvent method removes the triggeredByEvent from the list of triggeredByEvents.
	 * @param triggeredByEvent	Is not null.
	 *   
	 * @throws TresosDBException
	 */
	@Override
	public void removeTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		Assert.assertNotNull("triggeredByEvent", triggeredByEvent);
		// Loading first makes the containment test see stored events.
		dbLoadTriggeredByEvent(false);
		if (!m_triggeredByEvents.contains(triggeredByEvent)) {
			return;
		}
		m_triggeredByEvents.remove(triggeredByEvent);
		// The event's start link is cleared so it no longer points here.
		triggeredByEvent.setStartOnEvent(null);
		dbUnsetTriggeredByEvent(triggeredByEvent);
	}

	/**
	 * The unsetAllTriggeredByEvent method removes all triggeredByEvents from this list.  
	 * @throws TresosDBException
	 */
	protected void unsetAllTriggeredByEvent() throws TresosDBException {
		// Clears every triggering event and its start link; the set is replaced by an empty one
		// instead of nulled.
		dbLoadTriggeredByEvent(false);
		if (m_triggeredByEvents == null) {
			return;
		}
		// The old set is kept to clear each event after the field is replaced.
		Set<? extends IRTEEvent> triggeredByEvents = m_triggeredByEvents;
		// Create new list before removing all TriggeredByEvents.
		m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();

		// Remove all triggeredByEvents
		for (IRTEEvent triggeredByEvent : new ArrayList<IRTEEvent>(triggeredByEvents)) {
			// Each event's start link is cleared.
			triggeredByEvent.setStartOnEvent(null);
		}
		// The database helper for this relation does nothing.
		dbUnsetTriggeredByEvent(triggeredByEvents);
	}

	/**
	 * Gets the triggeredByEvents from the runnableEntity.
	 * 
	 * @return the triggeredByEvents
	 */
	@Override
	public Set<? extends IRTEEvent> getTriggeredByEvents() throws TresosDBException {
		dbLoadTriggeredByEvent(false);
		checkTriggeredByEvent();
		// Live unmodifiable view after loading and purging.
		return Collections.unmodifiableSet(m_triggeredByEvents);
	}

	/** Checks the triggered by event and removes dangling references. */
	@SuppressWarnings("unused")
	private void checkTriggeredByEvent() throws TresosDBException {
		// Removes events that have lost their rows from the set and clears their start links;
		// transient runnables are skipped.
		if (dbIsPersistent()) {
			Set<IRTEEvent> dangling = null;
			for (IRTEEvent triggeredByEvent : m_triggeredByEvents) {
				if (!triggeredByEvent.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IRTEEvent>();
					}
					dangling.add(triggeredByEvent);
				}
			}
			if (dangling != null) {
				// Collected first, then removed, so the loop does not change the set it iterates.
				m_triggeredByEvents.removeAll(dangling);
				// clear all references
				for (IRTEEvent triggeredByEvent : dangling) {
					// Each dangling event's start link is cleared.
					triggeredByEvent.setStartOnEvent(null);
					dbUnsetTriggeredByEvent(triggeredByEvent);
				}
			}
		}
	}

	/**
	 * Is method isTriggeredByEventOptional required or optional.
	 * 
	 * @return always true
	 */
	@Override
	public boolean isTriggeredByEventOptional() {
		// The relation is optional.
		return true;
	}

	/**
	 * Set triggeredByEvent with the default reference type.
	 * 
	 * @param triggeredByEvent
	 * @throws TresosDBException
	 */
	@SuppressWarnings("unused")
	private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent) throws TresosDBException {
		// Routes to the two-argument form, which writes nothing.
		dbSetTriggeredByEvent(triggeredByEvent, DB_SAVE_BOTH);
	}

	/**
	 * Set triggeredByEvent
	 * 
	 * @param triggeredByEvent
	 * 
	 */
	@SuppressWarnings("unused")
	private void dbSetTriggeredByEvent(IRTEEvent triggeredByEvent, int ref) throws TresosDBException {
	}

	/**
	 * Unset triggeredByEvent
	 * 
	 * @param triggeredByEvent
	 * 
	 */
	@SuppressWarnings("unused")
	private void dbUnsetTriggeredByEvent(IRTEEvent triggeredByEvent) {
	}

	/**
	 * Unset all triggeredByEvents in a list.
	 * 
	 * @param triggeredByEvents
	 */
	@SuppressWarnings("unused")
	private void dbUnsetTriggeredByEvent(Set<? extends IRTEEvent> triggeredByEvents) {
	}

	/**
	 * Load triggeredByEvent
	 * 
	 * @param recurse
	 * 
	 */
	protected void dbLoadTriggeredByEvent(boolean recurse) throws TresosDBException {
		// The statement variable is declared outside the branch but only used inside it.
		PreparedStatement query;
		if (dbIsPersistent()) {
			// Get database accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With the slot set and no recursion only a set is ensured.
				if (cache.isLoaded(dbGetType(), 15)) {
					if (!recurse) {
						// Load flag is already set, create list and return
						if (m_triggeredByEvents == null) {
							m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
						}
						return;
					}
					// Set list to null
					m_triggeredByEvents = null;
				}

				// Create list of attributes
				List<String> dbLoadAttributesTriggeredByEvent = Arrays.asList(new String[] { "category", "shortName", "uuid", "period", "activation" });

				// Search for prepared statement
				query = accessor.getPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent");
				// The statement is built on first use and cached by name.
				try {
					if (query == null) {
						// The join names the RTEEvent_Type discriminator, so events load as their
						// concrete subclasses.
						query = accessor.createPreparedStatement("RunnableEntity_dbLoadTriggeredByEvent",
						// Create select statement
								accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", "REF_RunnableEntity_triggeredByEvent", "ID", "RunnableEntity_TriggeredByEvent_ID",
										dbLoadAttributesTriggeredByEvent.toArray(new String[dbLoadAttributesTriggeredByEvent.size()])));
					}

					// Load the referenced events together with the ids of their runnables
					List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
					// The abstract loader creates each event as its subclass and caches it.
					AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesTriggeredByEvent, recurse, referencedIds);
					boolean isDbClassLoadRunnableEntity = false;
					// Each pair is attached to its runnable, this one included, through the cache.
					for (Pair<Long, IRTEEvent> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IRunnableEntity other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						// One full runnable load per call resolves unknown ids.
						if (other == null && !isDbClassLoadRunnableEntity) {
							// If we do not find the element but we have not
							// queried this type completely, perform
							// a total query for this type and try again
							dbClassLoadRunnableEntity(m_tresosDB, false);
							isDbClassLoadRunnableEntity = true;
							other = (IRunnableEntity) cache.getEntity(dbGetType(), id);
						}
						// Unknown runnables are skipped; unlike other relations no tracking set is
						// filled.
						if (other instanceof RunnableEntity) {
							if (((RunnableEntity) other).m_triggeredByEvents == null) {
								((RunnableEntity) other).m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
							}
							((RunnableEntity) other).m_triggeredByEvents.add(referencedId.getLast());
						}
					}

					// Make sure the list is not null
					if (m_triggeredByEvents == null) {
						// Guarantees a set even when no pair named this runnable.
						m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
					}

					// Set load flag
					cache.setLoaded(dbGetType(), 15);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The final guard runs under the entity monitor and covers transient entities.
		synchronized (this) {
			// Make sure the list is not null
			if (m_triggeredByEvents == null) {
				m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
			}
		}
	}

	/**
	 * Save triggeredByEvent
	 * 
	 * @param ref
	 * 
	 */
	protected void dbSaveTriggeredByEvent(int ref) throws TresosDBException {
		// Only ensures a non-null set; this relation has nothing to write.
		if (dbIsPersistent()) {
			// Make sure the list is not null
			if (m_triggeredByEvents == null) {
				m_triggeredByEvents = new LinkedHashSet<IRTEEvent>();
			}
		}
	}
	/*
	 * Model API.
	 */

	/**
	 * @return model parent types
	 */
	static public List<Class<? extends IEntity>> getParentTypes() {
		// Lists three possible parent types, while modelGetParent below reports only the internal
		// behavior.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class });
	}

	/**
	 * @see IClassEntity#modelGetParent()
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Reading the parent loads the internal behavior for persistent runnables.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * @see IClassEntity#modelHasParent()
	 */
	@Override
	public boolean modelHasParent() {
		// True exactly when an internal behavior is set.
		return modelGetParent() != null;
	}

	/**
	 * @return new instance for object cloning
	 */
	@Override
	public IClassEntity newInstance() {
		// Returns a fresh transient entity with its own UUID and no copied state.
		return new RunnableEntity();
	}

	/**
	 * @see IClassEntity#modelGetName(IClassEntity)
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Maps a child to its role name by its interface type, and only when its parent is this
		// entity; any other entity gives null.
		if (entity instanceof IDataReadAccess && entity.modelGetParent() == this) {
			return "dataReadAccess";
		}
		if (entity instanceof ICalprmAccess && entity.modelGetParent() == this) {
			return "calprmAccess";
		}
		if (entity instanceof IDataSendPoint && entity.modelGetParent() == this) {
			return "dataSendPoint";
		}
		if (entity instanceof IWaitPoint && entity.modelGetParent() == this) {
			return "waitPoint";
		}
		if (entity instanceof IServerCallPoint && entity.modelGetParent() == this) {
			return "serverCallPoint";
		}
		if (entity instanceof IModeSwitchPoint && entity.modelGetParent() == this) {
			return "modeSwitchPoint";
		}
		if (entity instanceof IDataReceivePoint && entity.modelGetParent() == this) {
			return "dataReceivePoint";
		}
		if (entity instanceof IDataWriteAccess && entity.modelGetParent() == this) {
			return "dataWriteAccess";
		}
		return null;
	}

	/**
	 * @see IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() {
		// Runnables accept children.
		return true;
	}

	/**
	 * Cached names of the child containments, see modelGetChildNames().
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * @see IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// The list is built on the first call and shared by all instances; it is unmodifiable.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { "dataReadAccess", //
					"calprmAccess", //
					"dataSendPoint", //
					"waitPoint", //
					"serverCallPoint", //
					"modeSwitchPoint", //
					"dataReceivePoint", //
					"dataWriteAccess" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @see IClassEntity#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Loads all eight child relations and concatenates them in the fixed role order of
		// modelGetChildNames.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDataReadAccesss_().values());
		results.addAll(getCalprmAccesss_().values());
		results.addAll(getDataSendPoints_().values());
		results.addAll(getWaitPoints_().values());
		results.addAll(getServerCallPoints_().values());
		results.addAll(getModeSwitchPoints_().values());
		results.addAll(getDataReceivePoints_().values());
		results.addAll(getDataWriteAccesss_().values());
		return results;
	}

	/**
	 * @see IClassEntity#modelGetChilds(String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {

		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Collects the children of one role; an unknown role name throws.
		switch (name) {
		case "dataReadAccess":
			results.addAll(getDataReadAccesss_().values());
			break;
		case "calprmAccess":
			results.addAll(getCalprmAccesss_().values());
			break;
		case "dataSendPoint":
			results.addAll(getDataSendPoints_().values());
			break;
		case "waitPoint":
			results.addAll(getWaitPoints_().values());
			break;
		case "serverCallPoint":
			results.addAll(getServerCallPoints_().values());
			break;
		case "modeSwitchPoint":
			results.addAll(getModeSwitchPoints_().values());
			break;
		case "dataReceivePoint":
			results.addAll(getDataReceivePoints_().values());
			break;
		case "dataWriteAccess":
			results.addAll(getDataWriteAccesss_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelAddChild(String, IClassEntity)
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Checks the child's interface for the role, then delegates to the typed add method so all
		// checks and writes apply.
		switch (name) {
		case "dataReadAccess":
			if (!(child instanceof IDataReadAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReadAccess.class.getSimpleName());
			}
			addDataReadAccess((IDataReadAccess) child);
			break;
		case "calprmAccess":
			if (!(child instanceof ICalprmAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmAccess.class.getSimpleName());
			}
			addCalprmAccess((ICalprmAccess) child);
			break;
		case "dataSendPoint":
			if (!(child instanceof IDataSendPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataSendPoint.class.getSimpleName());
			}
			addDataSendPoint((IDataSendPoint) child);
			break;
		case "waitPoint":
			if (!(child instanceof IWaitPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IWaitPoint.class.getSimpleName());
			}
			addWaitPoint((IWaitPoint) child);
			break;
		case "serverCallPoint":
			if (!(child instanceof IServerCallPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			}
			addServerCallPoint((IServerCallPoint) child);
			break;
		case "modeSwitchPoint":
			if (!(child instanceof IModeSwitchPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			}
			addModeSwitchPoint((IModeSwitchPoint) child);
			break;
		case "dataReceivePoint":
			if (!(child instanceof IDataReceivePoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
			}
			addDataReceivePoint((IDataReceivePoint) child);
			break;
		case "dataWriteAccess":
			if (!(child instanceof IDataWriteAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
			}
			addDataWriteAccess((IDataWriteAccess) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelRemoveChild(String, IClassEntity)
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Checks the child's interface for the role, then delegates to the typed remove method.
		switch (name) {
		case "dataReadAccess":
			if (!(child instanceof IDataReadAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReadAccess.class.getSimpleName());
			}
			removeDataReadAccess((IDataReadAccess) child);
			break;
		case "calprmAccess":
			if (!(child instanceof ICalprmAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmAccess.class.getSimpleName());
			}
			removeCalprmAccess((ICalprmAccess) child);
			break;
		case "dataSendPoint":
			if (!(child instanceof IDataSendPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataSendPoint.class.getSimpleName());
			}
			removeDataSendPoint((IDataSendPoint) child);
			break;
		case "waitPoint":
			if (!(child instanceof IWaitPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IWaitPoint.class.getSimpleName());
			}
			removeWaitPoint((IWaitPoint) child);
			break;
		case "serverCallPoint":
			if (!(child instanceof IServerCallPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServerCallPoint.class.getSimpleName());
			}
			removeServerCallPoint((IServerCallPoint) child);
			break;
		case "modeSwitchPoint":
			if (!(child instanceof IModeSwitchPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchPoint.class.getSimpleName());
			}
			removeModeSwitchPoint((IModeSwitchPoint) child);
			break;
		case "dataReceivePoint":
			if (!(child instanceof IDataReceivePoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataReceivePoint.class.getSimpleName());
			}
			removeDataReceivePoint((IDataReceivePoint) child);
			break;
		case "dataWriteAccess":
			if (!(child instanceof IDataWriteAccess)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataWriteAccess.class.getSimpleName());
			}
			removeDataWriteAccess((IDataWriteAccess) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsSingleValueChild(String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Every child role holds many values.
		switch (name) {
		case "dataReadAccess":
			return false;
		case "calprmAccess":
			return false;
		case "dataSendPoint":
			return false;
		case "waitPoint":
			return false;
		case "serverCallPoint":
			return false;
		case "modeSwitchPoint":
			return false;
		case "dataReceivePoint":
			return false;
		case "dataWriteAccess":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsChildAtpSplitable(String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// No child role is splittable.
		switch (name) {
		case "dataReadAccess":
			return false;
		case "calprmAccess":
			return false;
		case "dataSendPoint":
			return false;
		case "waitPoint":
			return false;
		case "serverCallPoint":
			return false;
		case "modeSwitchPoint":
			return false;
		case "dataReceivePoint":
			return false;
		case "dataWriteAccess":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsChildOrdered(String)
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		// No child role is ordered, although the maps keep insertion order.
		switch (name) {
		case "dataReadAccess":
			return false;
		case "calprmAccess":
			return false;
		case "dataSendPoint":
			return false;
		case "waitPoint":
			return false;
		case "serverCallPoint":
			return false;
		case "modeSwitchPoint":
			return false;
		case "dataReceivePoint":
			return false;
		case "dataWriteAccess":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelSortOrderedChilds(String, java.util.Comparator)
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Sorting is refused for every role, since none is ordered.
		switch (name) {
		case "dataReadAccess":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "calprmAccess":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "dataSendPoint":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "waitPoint":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "serverCallPoint":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "modeSwitchPoint":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "dataReceivePoint":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "dataWriteAccess":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Cached names of the references.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * @see IClassEntity#modelGetChildType(String)
	 */
	public Class<?> modelGetChildType(String name) {
		// Returns the interface type a role accepts.
		switch (name) {
		case "dataReadAccess":
			return IDataReadAccess.class;
		case "calprmAccess":
			return ICalprmAccess.class;
		case "dataSendPoint":
			return IDataSendPoint.class;
		case "waitPoint":
			return IWaitPoint.class;
		case "serverCallPoint":
			return IServerCallPoint.class;
		case "modeSwitchPoint":
			return IModeSwitchPoint.class;
		case "dataReceivePoint":
			return IDataReceivePoint.class;
		case "dataWriteAccess":
			return IDataWriteAccess.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and shared; the order matches modelGetReferences.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("canEnterExclusiveArea", 
					"runsInsideExclusiveArea", 
					"sharedCalprmAccess", 
					"perInstanceCalprmAccess", 
					"readVariable", 
					"writtenVariable", 
					"triggeredByEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Concatenates all seven reference relations; each getter loads and purges dangling entries
	 * first.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		// The raw intermediate cast lets a set of model interfaces be added as class entities.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getSharedCalprmAccesss());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getPerInstanceCalprmAccesss());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getReadVariables());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getWrittenVariables());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getTriggeredByEvents());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// Collects the references of one role; an unknown name throws.
		switch(name) {
			case "canEnterExclusiveArea":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
				break;
			case "runsInsideExclusiveArea":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas());
				break;
			case "sharedCalprmAccess":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getSharedCalprmAccesss());
				break;
			case "perInstanceCalprmAccess":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getPerInstanceCalprmAccesss());
				break;
			case "readVariable":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getReadVariables());
				break;
			case "writtenVariable":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getWrittenVariables());
				break;
			case "triggeredByEvent":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getTriggeredByEvents());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// No reference role is splittable.
		switch(name) {
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "sharedCalprmAccess":
				return false;
			case "perInstanceCalprmAccess":
				return false;
			case "readVariable":
				return false;
			case "writtenVariable":
				return false;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every reference role except triggeredByEvent reports true.
		switch(name) {
			case "canEnterExclusiveArea":
				return true;
			case "runsInsideExclusiveArea":
				return true;
			case "sharedCalprmAccess":
				return true;
			case "perInstanceCalprmAccess":
				return true;
			case "readVariable":
				return true;
			case "writtenVariable":
				return true;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// No reference role is ordered.
		switch(name) {
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "sharedCalprmAccess":
				return false;
			case "perInstanceCalprmAccess":
				return false;
			case "readVariable":
				return false;
			case "writtenVariable":
				return false;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Sorting is refused for every reference role.
		switch(name) {
			case "canEnterExclusiveArea":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			case "runsInsideExclusiveArea":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			case "sharedCalprmAccess":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			case "perInstanceCalprmAccess":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			case "readVariable":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			case "writtenVariable":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			case "triggeredByEvent":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Checks the target's interface for the role, then delegates to the typed add method.
		switch(name) {
			case "canEnterExclusiveArea":
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				addCanEnterExclusiveArea((IExclusiveArea)ref);
				break;
			case "runsInsideExclusiveArea":
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				addRunsInsideExclusiveArea((IExclusiveArea)ref);
				break;
			case "sharedCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				addSharedCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "perInstanceCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				addPerInstanceCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "readVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				addReadVariable((IInterRunnableVariable)ref);
				break;
			case "writtenVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				addWrittenVariable((IInterRunnableVariable)ref);
				break;
			case "triggeredByEvent":
				if (!(ref instanceof IRTEEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRTEEvent.class.getSimpleName());
				addTriggeredByEvent((IRTEEvent)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
			}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Checks the target's interface for the role, then delegates to the typed remove method.
		switch(name) {
			case "canEnterExclusiveArea":
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				removeCanEnterExclusiveArea((IExclusiveArea)ref);
				break;
			case "runsInsideExclusiveArea":
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				removeRunsInsideExclusiveArea((IExclusiveArea)ref);
				break;
			case "sharedCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				removeSharedCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "perInstanceCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				removePerInstanceCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "readVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				removeReadVariable((IInterRunnableVariable)ref);
				break;
			case "writtenVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				removeWrittenVariable((IInterRunnableVariable)ref);
				break;
			case "triggeredByEvent":
				if (!(ref instanceof IRTEEvent))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IRTEEvent.class.getSimpleName());
				removeTriggeredByEvent((IRTEEvent)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}	
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Every reference role holds many values.
		switch(name) {
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "sharedCalprmAccess":
				return false;
			case "perInstanceCalprmAccess":
				return false;
			case "readVariable":
				return false;
			case "writtenVariable":
				return false;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}	
	}

	/**
	 * Attribute names are built on first request and shared.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		// Returns the interface type a reference role accepts.
		switch(name) {
			case "canEnterExclusiveArea":
				return IExclusiveArea.class;
			case "runsInsideExclusiveArea":
				return IExclusiveArea.class;
			case "sharedCalprmAccess":
				return ICalprmElementPrototype.class;
			case "perInstanceCalprmAccess":
				return ICalprmElementPrototype.class;
			case "readVariable":
				return IInterRunnableVariable.class;
			case "writtenVariable":
				return IInterRunnableVariable.class;
			case "triggeredByEvent":
				return IRTEEvent.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}	
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and shared; the order matches modelGetAttributes.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"category", 
					"shortName", 
					"uuid", 
					"symbol", 
					"canBeInvokedConcurrently",
					"minimumStartInterval");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns a list with the value when the attribute is valid and an empty list otherwise;
		// an unknown name throws.
		List<Object> results = new LinkedList<>();
		switch(name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "symbol":
				if (isSymbolValid())
					results.add(getSymbol());
				break;
			case "canBeInvokedConcurrently":
				if (isCanBeInvokedConcurrentlyValid())
					results.add(getCanBeInvokedConcurrently());
				// The primitive value is boxed into the list.
				break;
			case "minimumStartInterval":
				if (isMinimumStartIntervalValid())
					results.add(getMinimumStartInterval());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Returns the valid values in attribute order, without names. Positions shift when
		// something is invalid: with no symbol, the boolean is the fourth element instead of the
		// fifth.
		List<Object> results = new LinkedList<>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isSymbolValid())
			results.add(getSymbol());
		if (isCanBeInvokedConcurrentlyValid())
			results.add(getCanBeInvokedConcurrently());
		if (isMinimumStartIntervalValid())
			results.add(getMinimumStartInterval());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Casts the value to the attribute's type and calls its setter, which writes through for
		// persistent entities. A null Boolean or Double fails when unboxed.
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "symbol":
				setSymbol((String)value);
				break;
			case "canBeInvokedConcurrently":
				setCanBeInvokedConcurrently((Boolean)value);
				break;
			case "minimumStartInterval":
				setMinimumStartInterval((Double)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	
		
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Marks the attribute invalid; the value argument is not used.
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "symbol":
				setSymbolInvalid();
				break;
			case "canBeInvokedConcurrently":
				setCanBeInvokedConcurrentlyInvalid();
				break;
			case "minimumStartInterval":
				setMinimumStartIntervalInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	
		
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute holds a single value.
		switch(name) {
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "symbol":
				return true;
			case "canBeInvokedConcurrently":
				return true;
			case "minimumStartInterval":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	
	}	

	/**
	 * The primitive types are returned for the boolean and double attributes.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "symbol":
				return String.class;
			case "canBeInvokedConcurrently":
				return Boolean.TYPE;
			case "minimumStartInterval":
				return Double.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}	
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances are supported; others are reported on the status.
		if (verifier instanceof AbstractVerifier) {
			// The inherited checks run before the runnable-specific ones.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyRunnableEntity(this, status);
			// Recursion visits the owned children only, not referenced entities.
			if (recursive) {
				for (IDataReadAccess child : getDataReadAccesss_().values()) {
					child.verify(verifier, true, status);
				}
				for (ICalprmAccess child : getCalprmAccesss_().values()) {
					child.verify(verifier, true, status);
				}
				for (IDataSendPoint child : getDataSendPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IWaitPoint child : getWaitPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IServerCallPoint child : getServerCallPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IModeSwitchPoint child : getModeSwitchPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IDataReceivePoint child : getDataReceivePoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IDataWriteAccess child : getDataWriteAccesss_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// Without a verifier a missing-verifier status is added when a status object is given.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
			}
		} else {
			// An unsupported verifier class is reported by its class name.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
			}
		}
		
	}
	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RunnableEntity");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// A single definition is found by model type, entity name and attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RunnableEntity", attributeName);		
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An unchanged name, null included, returns without touching the owner.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// While dbLoad is copying values in, the owner is not told about the name.
		if (!m_dbLoop) {
			// the owning internal behavior is told of the rename before the name changes
			IEntity parent = this.getInternalBehavior();
			if(parent != null){
				// An owner of another class is refused with an invalid-type error.
				if (!(parent instanceof InternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+InternalBehavior.class.getSimpleName());
				// Locking the owner keeps its rename and this name change together for other
				// threads using the same lock.
				synchronized (parent) {
					((InternalBehavior)parent).renameRunnable(this, shortName);
					super.setShortName(shortName);
				}
			} else {
				super.setShortName(shortName);
			}
		} else {
			// During loading only the name field itself is set.
			super.setShortName(shortName);
		}
	}
} // class RunnableEntity
