/*
 * Stores one IPv4 endpoint configuration as a row of the shared SYS2_NetworkEndpointAddress table,
 * keyed by ID and tagged with a type discriminator, plus zero or more DNS server address rows in
 * ATR2_Ipv4Configuration_DnsServerAddress. The static dbClassLoad methods run a select, map each
 * row's discriminator to a class through the factory, and reuse instances from the
 * persistent-entity cache or build them reflectively; each new instance then fills its fields in
 * dbLoad. Each public setter stores its value and calls dbSave, which writes straight through to
 * the database once the object has a TresosDB and a non-negative id. dbLoad raises m_dbLoop so
 * those setter calls don't write back while a row is being read. The DNS list is loaded lazily and
 * dropped after every dbLoad, and the model* methods expose the eight attributes by name for
 * generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;

import java.lang.reflect.Constructor;
import java.sql.ResultSet;
import java.util.List;

/**
 * Entity for one IPv4 configuration. The seven single-valued attributes sit in the shared
 * endpoint-address row, while the DNS server addresses form a separate list that is loaded lazily.
 * Instances are either detached, with no TresosDB, or persistent, with a TresosDB and an id of
 * zero or more, and most database methods branch on that state.
 */
public class Ipv4Configuration extends lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractNetworkEndpointAddress
	implements IPersistentEntity, IIpv4Configuration, IConstants, IModelElementNames
{
	/**
	 * Presence bits for the two primitive long attributes, which have no null to mark "unset". Bit
	 * value 1 marks ttl and bit value 2 marks assignmentPriority. Example: setTtl leaves the mask
	 * at 1, a later setAssignmentPriority raises it to 3, and setTtlInvalid clears bit 1 to leave
	 * 2, while m_ttl keeps its old number.
	 */
	private long m_validMask = 0L;

	/**
	 * Returns the public interface rather than this implementation class, so type checks made
	 * through this method see IIpv4Configuration.
	 */
	public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		return IIpv4Configuration.class;
	}

	/**
	 * Type tag that the factory assigns to this class. It is bound as parameter 1 of every insert
	 * and update and compared with column 2 in dbLoad, so rows of other classes in the shared
	 * table are rejected. It is computed during static initialization, so the factory singleton
	 * must already work when this class is loaded.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Configuration.class);

	/**
	 * Null means the attribute is unset: isDefaultGatewayValid tests for null, and dbSave binds
	 * SQL NULL in that case. The other object-typed attribute fields further down follow the same
	 * null convention.
	 */
	protected java.lang.String m_defaultGateway;

	/**
	 * Constructor that is used to create dummy instances (for example in model functions)
	 */
	public Ipv4Configuration()
	{
		// Leaves m_tresosDB unset, so dbSave() returns at once and setters change only memory
		// until the object is saved into a TresosDB.
		super();
	}

	/**
	 * @deprecated
	 */
	public Ipv4Configuration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
	{
		super();
		// Both fields must be set before dbLoad runs, because dbLoad throws TresosDBException for
		// a negative id or a null TresosDB.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// dbLoad runs its own select by id. Its boolean result is not checked here, so a row that
		// isn't found, or a row of another type, leaves the fields at their defaults.
		this.dbLoad();
	}

	/**
	 * @deprecated
	 */
	public Ipv4Configuration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads from the current row of a result set the caller has already positioned. attributes
		// gives the order of the attribute columns that follow ID and type. If either argument is
		// null, dbLoad falls back to its own query.
		this.dbLoad(result, attributes);
	}

    public void dbSetTresosDB(TresosDB tresosDB)
    {
		// Passing the database the entity already holds returns early, so the superclass step runs
		// only on a real change.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
    }

	/**
	 * Loads every IIpv4Configuration found in the shared table. recurse also loads each entity's
	 * referenced network endpoint.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration> dbClassLoadIpv4Configuration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Prepared statements are cached in the accessor under a name and built only on first use.
		// This select reads the ID and type columns; rows whose type isn't an IIpv4Configuration
		// class are dropped one by one in dbClassLoadCreateClassIpv4Configuration.
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("Ipv4Configuration_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("Ipv4Configuration_selectIds", accessor.createSelectIds("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", null));
		}
		
		return dbClassLoadIpv4Configuration(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single entity by id. It returns null both when no row matches and when the row
	 * belongs to an unrelated class, so callers can't tell those two cases apart.
	 */
	public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration dbClassLoadIpv4Configuration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created again on each call instead of being fetched from the
		// accessor's cache by name as the other statements are.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("Ipv4Configuration_selectClassById", accessor.createSelectRowById("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", null));

		try {
			// Parameter 1 of the by-id select is the ID column. A bind failure is queued as
			// FAILED_SELECT and yields null.
			selectClassById.setLong(1, id);
		}
		catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration> loadedClasses = dbClassLoadIpv4Configuration(tresosDB, selectClassById, null, recurse);
		// For a null or empty set this returns null; otherwise it returns the first entity in row
		// order.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration> dbClassLoadIpv4Configuration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
	{
		// Delegates with no referingIds list, so no referring-id pairs are collected.
		return dbClassLoadIpv4Configuration(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader that the other overloads use. It executes the given statement, turns each row
	 * into an entity and returns them in row order. Errors are queued on the TresosDB and never
	 * thrown from here, so a failure shows up as an empty or partial set.
	 */
	public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration> dbClassLoadIpv4Configuration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration>> referingIds)
	{
		java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration>();

		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor monitor keeps other threads from using the accessor while the query
			// runs and its rows are read. It is released before the recursive loading below.
			synchronized (accessor)
			{
				java.sql.ResultSet result = null;
				try {
					 result = accessor.executeQuery(statement);
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// When the query itself fails, the error is queued and an empty set is
					// returned.
					return classes;
				}

				if (result == null)
					return classes;

				// Column count is read only when pairs are collected. The referring id is then
				// taken from the last column of each row, so a statement used with referingIds
				// must return that column after ID and type. The value -1 is never used, because
				// the read below sits behind the same null check.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration o =
						dbClassLoadCreateClassIpv4Configuration(tresosDB, result, attributes);

					// Rows whose discriminator maps to no class, or to a class that isn't an
					// IIpv4Configuration, are skipped instead of ending the load.
					if (o == null)
						continue;

					// The LinkedHashSet keeps row order, and because the cache hands back the same
					// instance for a repeated id, such an entity appears in classes only once.
					// referingIds, however, gets one pair per row.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration>(new java.lang.Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the accessor lock has been released, one
			// dbLoadReferenced call per entity.
			if (recurse) {
				for (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (java.sql.SQLException e) {
			// An SQLException during iteration returns the entities built so far rather than an
			// empty set.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Turns the current row into an entity. The row's column 1 is read as the id and column 2 as
	 * the discriminator. Null means the row's type doesn't fit.
	 */
	private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration dbClassLoadCreateClassIpv4Configuration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			long id = result.getLong(1);
			String discriminator = result.getString(2);

			java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration.class.isAssignableFrom(type))
				return null;

			// The cache is keyed by the abstract base class and the id, so every class stored in
			// SYS2_NetworkEndpointAddress shares one key space and each id maps to at most one
			// live instance.
			lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration)accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractNetworkEndpointAddress.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor is used, which
					// runs a separate select for this entity. With a list, the four-argument
					// constructor reads from the current row of result and needs no further query.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class });
						o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, ResultSet.class, List.class });
						o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance goes into the cache, so later loads of the same id reuse it
					// instead of building another one.
					accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
				}
				catch (Exception e) {
					// Reflection failures, such as a missing constructor on the resolved class,
					// are rethrown as an unchecked IllegalStateException, unlike SQL failures,
					// which are queued and return null.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
   }

	/**
	 * Reloads all single-valued attributes of this entity from its own row by id.
	 */
	public boolean dbLoad()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Both checks throw rather than queue an error, because without an id or a database no
		// select can be built.
		if (m_dbId < 0) 
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null) 
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The lock is held for the whole load, so the statement, its parameter and its result set
		// aren't shared with another thread in between.
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// A row supplied by the caller is used only when both result and attributes are given;
			// otherwise the cached single-row select fetches this entity's row by m_dbId.
			if (result == null || attributes == null) {
				ownQuery = true;

				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("Ipv4Configuration_selectClassSingleAttributes");

				// This array sets the order of the attribute columns. dnsServerAddress is not in
				// it, because those values live in their own table and load lazily.
				final String[] attrs = new String[] {
					"defaultGateway",
					"ipv4Address",
					"ipv4AddressSource",
					"networkMask",
					"ttl",
					"assignmentPriority",
					"ipAddressKeepBehavior"
				};

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("Ipv4Configuration_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", attrs));
					}
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves every field unchanged.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (java.sql.SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// A row of another class sharing the table, such as a sibling endpoint-address
				// type, queues INVALID_TYPE and returns false before any field is set.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
   
			try {
				// While m_dbLoop is set, the dbSave call inside each setter returns immediately,
				// so loading doesn't write each value straight back to the row it came from.
				m_dbLoop = true;

				// ID is column 1 and the type is column 2, so attribute i of the list sits at
				// column i + 3. For example defaultGateway, at index 0, is column 3, and
				// ipAddressKeepBehavior, at index 6, is column 9. A caller-supplied list must
				// contain all seven names, because a missing name gives index -1 and column 2.
				int idx = attributes.indexOf("defaultGateway") + 3;
				// A column whose result-set metadata type is NULL marks the attribute invalid; any
				// other column type sends its value through the setter.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setDefaultGateway(result.getString(idx));
				}
				else {
					this.setDefaultGatewayInvalid();
				}

				idx = attributes.indexOf("ipv4Address") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setIpv4Address(result.getString(idx));
				}
				else {
					this.setIpv4AddressInvalid();
				}

				idx = attributes.indexOf("ipv4AddressSource") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The stored text must exactly match a constant name of Ipv4AddressSourceEnum,
					// because Enum.valueOf throws IllegalArgumentException otherwise, and that
					// exception leaves dbLoad.
					this.setIpv4AddressSource(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AddressSourceEnum.valueOf(result.getString(idx)));
				}
				else {
					this.setIpv4AddressSourceInvalid();
				}

				idx = attributes.indexOf("networkMask") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setNetworkMask(result.getString(idx));
				}
				else {
					this.setNetworkMaskInvalid();
				}

				idx = attributes.indexOf("ttl") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// ttl goes through setTtl, which also sets bit 1 of m_validMask, so a loaded
					// value counts as valid.
					this.setTtl(result.getLong(idx));
				}
				else {
					this.setTtlInvalid();
				}

				idx = attributes.indexOf("assignmentPriority") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					this.setAssignmentPriority(result.getLong(idx));
				}
				else {
					this.setAssignmentPriorityInvalid();
				}

				idx = attributes.indexOf("ipAddressKeepBehavior") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The same exact-name rule as for ipv4AddressSource applies to
					// IpAddressKeepEnum.
					this.setIpAddressKeepBehavior(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum.valueOf(result.getString(idx)));
				}
				else {
					this.setIpAddressKeepBehaviorInvalid();
				}

				// Only a result set opened here is closed. One passed in belongs to the caller,
				// who may still be iterating over it.
				if (ownQuery)
					result.close();
			}
			catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// The flag is cleared in finally, so an exception part-way through can't leave
				// later setters unable to save.
				m_dbLoop = false;
			}

			// The cached DNS list is dropped so the next access re-reads it from the database to
			// match the freshly loaded row.
			this.flushDnsServerAddress();

			// The inherited m_customAttributes field is reset to null once the reload has
			// finished.
			m_customAttributes = null;

			return true;
		}
	}

	public void dbLoadReferenced()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Loads the owning network endpoint; the load in dbClassLoadIpv4Configuration calls this
		// when recurse is true.
		this.dbLoadNetworkEndpoint(false);
	}

	/**
	 * Fills m_dnsServerAddresss on first use. A persistent entity reads its list from the
	 * database, and a detached one starts with an empty list.
	 */
	private void dbLoadDnsServerAddresss()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		synchronized (this)
		{
			// A list that is already loaded, including one changed in memory and not yet written,
			// is kept and not re-read.
			if (m_dnsServerAddresss != null)
				return;

			// A detached entity gets an empty list, so addDnsServerAddress works before the first
			// save, and the insert branch of dbSave later writes those values.
			if (!this.dbIsPersistent()) {
				this.setDnsServerAddresss_(new java.util.ArrayList<java.lang.String>());
				return;
			}
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The entity's own lock is released before the accessor lock is taken; the query runs
		// under the accessor monitor only.
		synchronized (accessor)
		{
			java.sql.PreparedStatement selectMultiAttributeDnsServerAddress = accessor.getPreparedStatement("Ipv4Configuration_selectMultiAttributeDnsServerAddress");

			try {
				if (selectMultiAttributeDnsServerAddress == null) {
					// Selects the address rows of the ATR2 table whose Ipv4Configuration_ID
					// matches this entity.
					selectMultiAttributeDnsServerAddress = accessor.createPreparedStatement("Ipv4Configuration_selectMultiAttributeDnsServerAddress", accessor.createSelectRowById("ATR2_Ipv4Configuration_DnsServerAddress", "Ipv4Configuration_ID", null, "ROWID", new String[] {"dnsServerAddress_Ip4AddressString"}));
				}

				java.util.ArrayList<java.lang.String> v = new java.util.ArrayList<java.lang.String>();
				selectMultiAttributeDnsServerAddress.setLong(1, m_dbId);
				java.sql.ResultSet result = accessor.executeQuery(selectMultiAttributeDnsServerAddress);
				if (result != null) {
					while (result.next()) {
						// Column 2 of each row holds the address string.
						v.add(result.getString(2));
					}
				}
				// The list is assigned even when empty, so a persistent entity with no stored
				// addresses isn't queried again until flushDnsServerAddress clears it.
				setDnsServerAddresss_(v);
				result.close();
			}
			catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Write-through entry that every setter calls. It does nothing until the entity has a TresosDB
	 * and an id of zero or more, and after that it updates the existing row through dbSave(null,
	 * DB_SAVE_BOTH).
	 */
	public void dbSave()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves into the given database with both attributes and associations; this is how a detached
	 * entity is first inserted.
	 */
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Returns at once during dbLoad, when setters are only copying database values into
		// fields.
		if (m_dbLoop)
			return;

		// A persistent entity can't be saved into a second database; it has to be deleted from the
		// first one, which resets its id, before it can be saved elsewhere.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one bit of DB_SAVE_BOTH; otherwise nothing would be saved and
		// the call is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An entity that is already persistent and saved with an explicit database only goes on
		// when refs is exactly DB_SAVE_ASSOCIATIONS. Example: dbSave(db) on a saved entity does
		// nothing, while the no-argument dbSave passes null here, skips this check and reaches the
		// update branch.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means "use the current database"; a non-null one is adopted, which binds
		// a detached entity to that database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)this.modelGetParent();
		// The parent endpoint, when there is one, must already belong to the same database, so a
		// parent has to be saved before its child. An entity with no parent passes this check.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when the caller has none; an outer transaction is left for
		// the caller to commit or roll back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// The association-only path updates the link to the network endpoint and requires an
			// existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// A non-negative id means the row exists and is updated; otherwise a new row is
				// inserted and m_dbId is taken from it.
				if (m_dbId >= 0) {
					java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Ipv4Configuration_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("Ipv4Configuration_updateSingleAttributes", accessor.createUpdateRow("SYS2_NetworkEndpointAddress", "ID", "NetworkEndpointAddress_Type", new String[] {"defaultGateway", "ipv4Address", "ipv4AddressSource", "networkMask", "ttl", "assignmentPriority", "ipAddressKeepBehavior"}));
						}

						// Parameter layout: 1 is the discriminator, 2 to 8 are the seven
						// attributes in the same order as in dbLoad, and 9 is the ID used in the
						// WHERE clause.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isDefaultGatewayValid()) updateSingleAttributes.setString(2, this.getDefaultGateway()); else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (this.isIpv4AddressValid()) updateSingleAttributes.setString(3, this.getIpv4Address()); else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (this.isIpv4AddressSourceValid()) updateSingleAttributes.setString(4, this.getIpv4AddressSource().toString()); else updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						if (this.isNetworkMaskValid()) updateSingleAttributes.setString(5, this.getNetworkMask()); else updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						// Long attributes are bound as SQL NULL of type INTEGER when their bit in
						// m_validMask is clear, whatever number the field still holds.
						if (this.isTtlValid()) updateSingleAttributes.setLong(6, this.getTtl()); else updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
						if (this.isAssignmentPriorityValid()) updateSingleAttributes.setLong(7, this.getAssignmentPriority()); else updateSingleAttributes.setNull(7, java.sql.Types.INTEGER);
						if (this.isIpAddressKeepBehaviorValid()) updateSingleAttributes.setString(8, this.getIpAddressKeepBehavior().toString()); else updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);

						updateSingleAttributes.setLong(9, m_dbId);
						// Exactly one row must change. Any other count, such as 0 when the row no
						// longer exists, queues FAILED_UPDATE and stops, leaving the DNS rows
						// untouched.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NetworkEndpointAddress"));
							return;
						}
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbLoadDnsServerAddresss();
					java.sql.PreparedStatement deleteMultiAttributeDnsServerAddress = accessor.getPreparedStatement("Ipv4Configuration_deleteMultiAttributeDnsServerAddress");
					try {
						if (deleteMultiAttributeDnsServerAddress == null) {
							deleteMultiAttributeDnsServerAddress = accessor.createPreparedStatement("Ipv4Configuration_deleteMultiAttributeDnsServerAddress", accessor.deleteRowById("ATR2_Ipv4Configuration_DnsServerAddress", "Ipv4Configuration_ID"));
						}

						deleteMultiAttributeDnsServerAddress.setLong(1, m_dbId);
						// The number of deleted rows isn't checked, since zero rows is the normal
						// case for an entity with no stored addresses.
						accessor.executeUpdate(deleteMultiAttributeDnsServerAddress);
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						// A failed delete is queued, but the inserts below still run.
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

					java.sql.PreparedStatement insertMultiAttributeDnsServerAddress = accessor.getPreparedStatement("Ipv4Configuration_insertMultiAttributeDnsServerAddress");
					try {
						if (insertMultiAttributeDnsServerAddress == null) {
							insertMultiAttributeDnsServerAddress = accessor.createPreparedStatement("Ipv4Configuration_insertMultiAttributeDnsServerAddress", accessor.createInsertRow("ATR2_Ipv4Configuration_DnsServerAddress", null, new String[] {"Ipv4Configuration_ID", "dnsServerAddress_Ip4AddressString"}));
						}

						// The list was loaded before the delete above if it was not cached, so a
						// list that was never touched is written back unchanged.
						for (java.lang.String value : getDnsServerAddresss()) {
							insertMultiAttributeDnsServerAddress.setLong(1, m_dbId);
							insertMultiAttributeDnsServerAddress.setString(2, value);
							// Each insert must add exactly one row. On failure the method returns
							// with the transaction still open, and the finally block rolls it back
							// only if it was begun in this call.
							if (accessor.executeUpdate(insertMultiAttributeDnsServerAddress) != 1) {
								m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute dnsServerAddress"));
								return;
							}
						}
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
				else {
					java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Ipv4Configuration_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("Ipv4Configuration_insertSingleAttributes", accessor.createInsertRow("SYS2_NetworkEndpointAddress", "NetworkEndpointAddress_Type", new String[] {"defaultGateway", "ipv4Address", "ipv4AddressSource", "networkMask", "ttl", "assignmentPriority", "ipAddressKeepBehavior"}));
						}

						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isDefaultGatewayValid()) insertSingleAttributes.setString(2, this.getDefaultGateway()); else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if (this.isIpv4AddressValid()) insertSingleAttributes.setString(3, this.getIpv4Address()); else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if (this.isIpv4AddressSourceValid()) insertSingleAttributes.setString(4, this.getIpv4AddressSource().toString()); else insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						if (this.isNetworkMaskValid()) insertSingleAttributes.setString(5, this.getNetworkMask()); else insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						if (this.isTtlValid()) insertSingleAttributes.setLong(6, this.getTtl()); else insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
						if (this.isAssignmentPriorityValid()) insertSingleAttributes.setLong(7, this.getAssignmentPriority()); else insertSingleAttributes.setNull(7, java.sql.Types.INTEGER);
						if (this.isIpAddressKeepBehaviorValid()) insertSingleAttributes.setString(8, this.getIpAddressKeepBehavior().toString()); else insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);

						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id is read from the accessor straight after the insert; every later
						// write below depends on it.
						m_dbId = accessor.queryId();
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes are saved only after the new id exists, since they are
					// stored against it.
					dbSaveCustomAttributes();

					// The entity is cached under its new id, so later loads of that id return this
					// same instance.
					accessor.getPersistentEntityCache().addEntity(this);

					java.sql.PreparedStatement insertMultiAttributeDnsServerAddress = accessor.getPreparedStatement("Ipv4Configuration_insertMultiAttributeDnsServerAddress");
					try {
						if (insertMultiAttributeDnsServerAddress == null) {
							insertMultiAttributeDnsServerAddress = accessor.createPreparedStatement("Ipv4Configuration_insertMultiAttributeDnsServerAddress", accessor.createInsertRow("ATR2_Ipv4Configuration_DnsServerAddress", null, new String[] {"Ipv4Configuration_ID", "dnsServerAddress_Ip4AddressString"}));
						}

						// Writes the addresses that were added while the entity was still
						// detached, now keyed by the new id.
						for (java.lang.String value : getDnsServerAddresss()) {
							insertMultiAttributeDnsServerAddress.setLong(1, m_dbId);
							insertMultiAttributeDnsServerAddress.setString(2, value);
							if (accessor.executeUpdate(insertMultiAttributeDnsServerAddress) != 1) {
								m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						}
					}
					catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// The network endpoint association is saved only when refs includes the
					// DB_SAVE_ASSOCIATIONS bit, as DB_SAVE_BOTH does.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
				}
			}

			if (!hasTransaction) {
				// The commit runs only when every earlier step completed without an early return.
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// When the transaction begun here is still open, because of an early return or an
			// exception, it is rolled back, so a half-written entity isn't committed.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
  		}
	}

	/**
	 * Removes the entity's rows and turns it back into a detached object. Calling it on an entity
	 * that isn't persistent does nothing.
	 */
	public void dbDelete()
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!dbIsPersistent())
			return;

		// The link to the parent is removed before any rows are deleted.
		unsetAllNetworkEndpoint();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the main row, while m_dbId still identifies them.
		dbDeleteCustomAttributes();
	
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// The DNS rows that reference this entity by id are deleted before the main row; each
			// failure is queued and the next step still runs.
			java.sql.PreparedStatement removeMultiAttributeDnsServerAddress = accessor.getPreparedStatement("Ipv4Configuration_removeMultiAttributeDnsServerAddress");
			try {
				if (removeMultiAttributeDnsServerAddress == null) {
					removeMultiAttributeDnsServerAddress = accessor.createPreparedStatement("Ipv4Configuration_removeMultiAttributeDnsServerAddress", accessor.deleteRowById("ATR2_Ipv4Configuration_DnsServerAddress", "Ipv4Configuration_ID"));
				}

				removeMultiAttributeDnsServerAddress.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeDnsServerAddress);
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try {
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Ipv4Configuration_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Ipv4Configuration_removeSingleAttributes", accessor.deleteRowById("SYS2_NetworkEndpointAddress", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The shared-table row is deleted by ID alone; the type column is not part of this
				// delete.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
  		finally {
 			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
 
		// The entity leaves the cache even when a delete step above failed and was only queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		// With no database and id -1, dbSave() returns at once, so later setter calls change
		// memory only.
		m_dbId = -1;
	}

	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		// Always the version-2 factory singleton, the same one that supplies
		// DB_DISCRIMINATOR_VALUE.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * Here null means "not loaded yet", not "unset": dbLoadDnsServerAddresss fills it, and
	 * flushDnsServerAddress resets it to null.
	 */
	protected java.util.List<java.lang.String> m_dnsServerAddresss = null;
	protected java.lang.String m_ipv4Address;
	protected lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AddressSourceEnum m_ipv4AddressSource;
	protected java.lang.String m_networkMask;
	/**
	 * m_ttl and m_assignmentPriority hold meaningful values only while their bit in m_validMask is
	 * set.
	 */
	protected long m_ttl;
	protected long m_assignmentPriority;
	protected lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum m_ipAddressKeepBehavior;
	//
	// Implementation of IIpv4Configuration interface
	//
	public synchronized void setDefaultGateway(java.lang.String defaultGateway)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Setters are synchronized on this entity and save immediately. A null argument has the
		// same effect as setDefaultGatewayInvalid.
		m_defaultGateway = defaultGateway;
		dbSave();
	}

	public synchronized java.lang.String getDefaultGateway()
	{
		return m_defaultGateway;
	}

	public synchronized java.lang.String getValidDefaultGateway()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// The getValid variants throw, where the plain getter would return null, for an unset
		// attribute.
		if (!isDefaultGatewayValid())
			throw newInvalidQueryException("DefaultGateway");

		return this.getDefaultGateway();
	}

	public synchronized boolean isDefaultGatewayValid()
	{
		return (m_defaultGateway != null);
	}

	public synchronized boolean isDefaultGatewayOptional()
	{
		// Each isXOptional method here returns true whatever the state, so none of these
		// attributes is required.
		return true;
	}

	public synchronized void setDefaultGatewayInvalid()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_defaultGateway = null;
		dbSave();
	}

	protected void setDnsServerAddresss_(java.util.List<java.lang.String> dnsServerAddresss)
	{
		// Stores the given list reference itself; later changes to the caller's list show up here.
		m_dnsServerAddresss = dnsServerAddresss;
	}

	protected java.util.List<java.lang.String> getDnsServerAddresss_()
	{
		// Returns the live, modifiable list after a lazy load; the model accessors below use it.
		this.dbLoadDnsServerAddresss();
		return m_dnsServerAddresss;
	}

	public synchronized java.util.List<? extends java.lang.String> getDnsServerAddresss()
	{
		this.dbLoadDnsServerAddresss();
		// Callers get a read-only view and must change the list through addDnsServerAddress and
		// removeDnsServerAddress, which also save.
		return java.util.Collections.unmodifiableList(m_dnsServerAddresss);
	}

	public synchronized void addDnsServerAddress(java.lang.String dnsServerAddress)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Null is rejected before the list is touched. Duplicates are not checked, so the same
		// address can be added twice and is then stored twice.
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
		this.dbLoadDnsServerAddresss();
		try {
			m_dnsServerAddresss.add(dnsServerAddress);
		}
		catch (java.lang.ClassCastException e) {
			// A ClassCastException thrown by the list's add is rethrown as TresosDBException with
			// CODE_INVALID_TYPE.
			throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}
		dbSave();
	}

	public synchronized void removeDnsServerAddress(java.lang.String dnsServerAddress)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
		this.dbLoadDnsServerAddresss();
		// List.remove drops only the first equal entry, and the entity is saved only when
		// something was actually removed.
		if (m_dnsServerAddresss.contains(dnsServerAddress)) {
			m_dnsServerAddresss.remove(dnsServerAddress);
			dbSave();
		}
	}

	protected void flushDnsServerAddress()
	{
		// Forces the next access to reload the list from the database and discards any unsaved
		// in-memory changes.
		m_dnsServerAddresss = null;
	}

	public synchronized boolean isDnsServerAddressOptional()
	{
		return true;
	}

	public synchronized void setIpv4Address(java.lang.String ipv4Address)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_ipv4Address = ipv4Address;
		dbSave();
	}

	public synchronized java.lang.String getIpv4Address()
	{
		return m_ipv4Address;
	}

	public synchronized java.lang.String getValidIpv4Address()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isIpv4AddressValid())
			throw newInvalidQueryException("Ipv4Address");

		return this.getIpv4Address();
	}

	public synchronized boolean isIpv4AddressValid()
	{
		return (m_ipv4Address != null);
	}

	public synchronized boolean isIpv4AddressOptional()
	{
		return true;
	}

	public synchronized void setIpv4AddressInvalid()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_ipv4Address = null;
		dbSave();
	}

	public synchronized void setIpv4AddressSource(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AddressSourceEnum ipv4AddressSource)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_ipv4AddressSource = ipv4AddressSource;
		dbSave();
	}

	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AddressSourceEnum getIpv4AddressSource()
	{
		return m_ipv4AddressSource;
	}

	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AddressSourceEnum getValidIpv4AddressSource()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isIpv4AddressSourceValid())
			throw newInvalidQueryException("Ipv4AddressSource");

		return this.getIpv4AddressSource();
	}

	public synchronized boolean isIpv4AddressSourceValid()
	{
		return (m_ipv4AddressSource != null);
	}

	public synchronized boolean isIpv4AddressSourceOptional()
	{
		return true;
	}

	public synchronized void setIpv4AddressSourceInvalid()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_ipv4AddressSource = null;
		dbSave();
	}

	public synchronized void setNetworkMask(java.lang.String networkMask)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_networkMask = networkMask;
		dbSave();
	}

	public synchronized java.lang.String getNetworkMask()
	{
		return m_networkMask;
	}

	public synchronized java.lang.String getValidNetworkMask()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isNetworkMaskValid())
			throw newInvalidQueryException("NetworkMask");

		return this.getNetworkMask();
	}

	public synchronized boolean isNetworkMaskValid()
	{
		return (m_networkMask != null);
	}

	public synchronized boolean isNetworkMaskOptional()
	{
		return true;
	}

	public synchronized void setNetworkMaskInvalid()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_networkMask = null;
		dbSave();
	}

	public synchronized void setTtl(long ttl)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_ttl = ttl;
		// Storing the value and setting bit 1 together makes isTtlValid true. Example: a mask of 2
		// becomes 3.
		m_validMask |= 1;
		dbSave();
	}

	public synchronized long getTtl()
	{
		return m_ttl;
	}

	public synchronized long getValidTtl()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isTtlValid())
			throw newInvalidQueryException("Ttl");

		return this.getTtl();
	}

	public synchronized boolean isTtlValid()
	{
		// Tests bit 1 only, so the assignmentPriority bit doesn't affect the result.
		return ((m_validMask & 1) == 1);
	}

	public synchronized boolean isTtlOptional()
	{
		return true;
	}

	public synchronized void setTtlInvalid()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Clears bit 1 only; m_ttl keeps its number, but dbSave binds NULL because the bit is
		// clear.
		m_validMask &= ~1;
		dbSave();
	}

	public synchronized void setAssignmentPriority(long assignmentPriority)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_assignmentPriority = assignmentPriority;
		// Sets bit 2, which marks assignmentPriority as present independently of ttl.
		m_validMask |= 2;
		dbSave();
	}

	public synchronized long getAssignmentPriority()
	{
		return m_assignmentPriority;
	}

	public synchronized long getValidAssignmentPriority()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isAssignmentPriorityValid())
			throw newInvalidQueryException("AssignmentPriority");

		return this.getAssignmentPriority();
	}

	public synchronized boolean isAssignmentPriorityValid()
	{
		return ((m_validMask & 2) == 2);
	}

	public synchronized boolean isAssignmentPriorityOptional()
	{
		return true;
	}

	public synchronized void setAssignmentPriorityInvalid()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		// Clears bit 2 only; m_assignmentPriority keeps its number but is no longer reported or
		// saved.
		m_validMask &= ~2;
		dbSave();
	}

	public synchronized void setIpAddressKeepBehavior(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum ipAddressKeepBehavior)
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_ipAddressKeepBehavior = ipAddressKeepBehavior;
		dbSave();
	}

	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum getIpAddressKeepBehavior()
	{
		return m_ipAddressKeepBehavior;
	}

	public synchronized lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum getValidIpAddressKeepBehavior()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		if (!isIpAddressKeepBehaviorValid())
			throw newInvalidQueryException("IpAddressKeepBehavior");

		return this.getIpAddressKeepBehavior();
	}

	public synchronized boolean isIpAddressKeepBehaviorValid()
	{
		return (m_ipAddressKeepBehavior != null);
	}

	public synchronized boolean isIpAddressKeepBehaviorOptional()
	{
		return true;
	}

	public synchronized void setIpAddressKeepBehaviorInvalid()	
		throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		m_ipAddressKeepBehavior = null;
		dbSave();
	}

	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
	{
		// Lists the five types under which this entity may appear, although modelGetParent only
		// ever returns the network endpoint.
		return java.util.Arrays.asList(new Class[] { lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster.class, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel.class, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint.class });
	}

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
	{
		// The parent comes from the network endpoint association; an entity with no endpoint has
		// no parent and reports modelHasParent as false.
		lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint parentEntity = this.getNetworkEndpoint();
		if (parentEntity != null) {
			return (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) parentEntity;
		} else {
			return null;
		}
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// Creates a detached, empty instance; nothing is copied from this entity.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Configuration();
	}

	@Override
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
	{
		// This entity provides no name, so null is returned for any argument.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// The entity has no child elements: every child list is empty, and every name-based child
		// query throws.
		return false;
	}

	@Override
	public java.util.List<java.lang.String> modelGetChildNames()
	{
		return java.util.Collections.emptyList();
	}

	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}

	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(java.lang.String name)
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}

	@Override
	public void modelAddChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		// No child name is valid, so every call throws TresosDBException with CODE_INVALID_TYPE.
		switch (name) {
			// handle other property type
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}

		}
	}

	@Override
	public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
	{
		switch (name) {
			// handle other property type 
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}

		}
	}
	
	
	@Override
	public boolean modelIsSingleValueChild(java.lang.String name)
	{
		switch (name) {
			// handle other property type 
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}

		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final java.lang.String name) {
		switch (name) {
			// handle other property type
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(java.lang.String name)
	{
		switch (name) {
			// handle other property type 
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}

		}
	}
	
	public java.lang.Class<?> modelGetChildType(java.lang.String name)
	{
		switch (name) {
			// handle other property type 
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}

		}
	}

	@Override
	public java.util.List<java.lang.String> modelGetReferenceNames()
	{
		// The entity has no association references of its own; the network endpoint is reached
		// through modelGetParent.
		return java.util.Collections.emptyList();
	}

	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
	{
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}

	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(java.lang.String name)
	{
		// Any name is rejected, because no reference names exist.
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(java.lang.String name)
	{
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}

		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(java.lang.String name)
	{
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}

		}
	}

	@Override
	public boolean modelIsReferenceOrdered(java.lang.String name)
	{
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}

		}
	}

	@Override
	public void modelAddReference(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}

		}
	}

	@Override
	public void modelRemoveReference(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
	{
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}

		}
	}

	@Override
	public boolean modelIsSingleValueReference(java.lang.String name)
	{
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}

		}
	}

	public java.lang.Class<?> modelGetReferenceType(java.lang.String name)
	{
		switch (name) {
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}

		}
	}

	/**
	 * Built on the first call and shared by every instance afterwards.
	 */
	private static java.util.List<java.lang.String> s_modelAttributeNames = null;

	@Override
	public java.util.List<java.lang.String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			// The order matches modelGetAttributes and places dnsServerAddress second, even though
			// it is stored in a separate table.
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
				"defaultGateway",
				"dnsServerAddress",
				"ipv4Address",
				"ipv4AddressSource",
				"networkMask",
				"ttl",
				"assignmentPriority",
				"ipAddressKeepBehavior",
			});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name)
	{
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		switch (name) {
		 case "defaultGateway":
			if (isDefaultGatewayValid()) {
				results.add((java.lang.Object)this.getDefaultGateway());
			}
			break;
		 case "dnsServerAddress":
			// Triggers the lazy DNS load and may add zero or more values, unlike the single-valued
			// cases, which add at most one.
			results.addAll(this.getDnsServerAddresss_());
			break;
		 case "ipv4Address":
			if (isIpv4AddressValid()) {
				results.add((java.lang.Object)this.getIpv4Address());
			}
			break;
		 case "ipv4AddressSource":
			if (isIpv4AddressSourceValid()) {
				results.add((java.lang.Object)this.getIpv4AddressSource());
			}
			break;
		 case "networkMask":
			if (isNetworkMaskValid()) {
				results.add((java.lang.Object)this.getNetworkMask());
			}
			break;
		 case "ttl":
			if (isTtlValid()) {
				// The long is boxed to Long; it is added only while bit 1 of m_validMask is set.
				results.add((java.lang.Object)this.getTtl());
			}
			break;
		 case "assignmentPriority":
			if (isAssignmentPriorityValid()) {
				results.add((java.lang.Object)this.getAssignmentPriority());
			}
			break;
		 case "ipAddressKeepBehavior":
			if (isIpAddressKeepBehaviorValid()) {
				results.add((java.lang.Object)this.getIpAddressKeepBehavior());
			}
			break;
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}

		}
		return results;
	}

	public java.util.List<java.lang.Object> modelGetAttributes()
	{
		// Flattens all present values into one list. Unset attributes add nothing and the DNS list
		// adds any number, so a position in the result doesn't identify an attribute.
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		if (isDefaultGatewayValid()) {
			results.add((java.lang.Object)this.getDefaultGateway());
		}
		results.addAll(this.getDnsServerAddresss_());
		if (isIpv4AddressValid()) {
			results.add((java.lang.Object)this.getIpv4Address());
		}
		if (isIpv4AddressSourceValid()) {
			results.add((java.lang.Object)this.getIpv4AddressSource());
		}
		if (isNetworkMaskValid()) {
			results.add((java.lang.Object)this.getNetworkMask());
		}
		if (isTtlValid()) {
			results.add((java.lang.Object)this.getTtl());
		}
		if (isAssignmentPriorityValid()) {
			results.add((java.lang.Object)this.getAssignmentPriority());
		}
		if (isIpAddressKeepBehaviorValid()) {
			results.add((java.lang.Object)this.getIpAddressKeepBehavior());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(java.lang.String name, java.lang.Object value)
	{
		switch (name) {
		 case "defaultGateway":
			// The value is cast to the attribute's type, so a value of the wrong class causes a
			// ClassCastException before anything is stored.
			this.setDefaultGateway((java.lang.String)value);
			break;
		 case "dnsServerAddress":
			// For the multi-valued attribute, "add" appends one address instead of replacing the
			// list.
			this.addDnsServerAddress((java.lang.String)value);
			break;
		 case "ipv4Address":
			this.setIpv4Address((java.lang.String)value);
			break;
		 case "ipv4AddressSource":
			this.setIpv4AddressSource((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AddressSourceEnum)value);
			break;
		 case "networkMask":
			this.setNetworkMask((java.lang.String)value);
			break;
		 case "ttl":
			// The value must be a Long, which is cast and then unboxed for setTtl.
			this.setTtl((java.lang.Long)value);
			break;
		 case "assignmentPriority":
			this.setAssignmentPriority((java.lang.Long)value);
			break;
		 case "ipAddressKeepBehavior":
			this.setIpAddressKeepBehavior((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum)value);
			break;
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}

		}
	}

	@Override
	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value)
	{
		switch (name) {
		 case "defaultGateway":
			// For single-valued attributes the value argument is ignored; the attribute is simply
			// marked invalid.
			this.setDefaultGatewayInvalid();
			break;
		 case "dnsServerAddress":
			// Only the DNS case uses the value, removing its first equal entry.
			this.removeDnsServerAddress((java.lang.String)value);
			break;
		 case "ipv4Address":
			this.setIpv4AddressInvalid();
			break;
		 case "ipv4AddressSource":
			this.setIpv4AddressSourceInvalid();
			break;
		 case "networkMask":
			this.setNetworkMaskInvalid();
			break;
		 case "ttl":
			this.setTtlInvalid();
			break;
		 case "assignmentPriority":
			this.setAssignmentPriorityInvalid();
			break;
		 case "ipAddressKeepBehavior":
			this.setIpAddressKeepBehaviorInvalid();
			break;
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}

		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(java.lang.String name)
	{
		switch (name) {
			case "defaultGateway":
				return true;
			case "dnsServerAddress":
				// dnsServerAddress is the only multi-valued attribute; all the others hold at most
				// one value.
				return false;
			case "ipv4Address":
				return true;
			case "ipv4AddressSource":
				return true;
			case "networkMask":
				return true;
			case "ttl":
				return true;
			case "assignmentPriority":
				return true;
			case "ipAddressKeepBehavior":
				return true;
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}

		}
	}

	public java.lang.Class<?> modelGetAttributeType(java.lang.String name)
	{
		switch (name) {
			case "defaultGateway":
				return java.lang.String.class;
			case "dnsServerAddress":
				return java.lang.String.class;
			case "ipv4Address":
				return java.lang.String.class;
			case "ipv4AddressSource":
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AddressSourceEnum.class;
			case "networkMask":
				return java.lang.String.class;
			case "ttl":
				// Reports the primitive type, while modelGetAttribute returns the boxed Long.
				return long.class;
			case "assignmentPriority":
				return long.class;
			case "ipAddressKeepBehavior":
				return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IpAddressKeepEnum.class;
			default: {
				throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}

		}
	}

	/*
	 * Location of implementation of user defined verify function
	 */
	public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, final lorlara.tresos.lib2.api.log.APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity: it runs the inherited checks, passing
		// recursive along, and then the IPv4-specific check.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyIpv4Configuration(this, status);
		} else if (verifier == null) {
			// A null or incompatible verifier is reported through status, and nothing is recorded
			// when status is null.
			if (status != null) {
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Configuration"));
			}
		} else {
			if (status != null) {
				status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Configuration"));
			}
		}
	}

    @Override
    public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // "Ipv4Configuration".
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"Ipv4Configuration");
    }
    
    @Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
              return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"Ipv4Configuration",attributeName);
    }
}
