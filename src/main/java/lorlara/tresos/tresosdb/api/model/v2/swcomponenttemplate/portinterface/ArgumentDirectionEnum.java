/*
 * Maps the three argument directions to their exact string forms and back. getStringValue returns
 * a constant's text, and fromStringValue turns text into a constant through the map that the
 * static block fills once.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.model.IEnumValue;

import java.util.HashMap;
import java.util.Map;

public enum ArgumentDirectionEnum implements IEnumValue
{

   IN ("IN"),
   OUT ("OUT"),
   INOUT ("INOUT");
   
   private final String arxmlStringValue;

   private ArgumentDirectionEnum (String xmlStringValue)
   {
      this.arxmlStringValue = xmlStringValue;
   }

   @Override
   public String getStringValue ()
   {
      return arxmlStringValue;
   }
   
   /**
    * The lookup matches whole strings exactly and is case-sensitive, so "IN" finds IN but "In"
    * finds nothing.
    */
   private static final Map<String, ArgumentDirectionEnum> fromString;

   static
   {
      fromString = new HashMap<String, ArgumentDirectionEnum> (3);
      fromString.put (IN.arxmlStringValue, IN);
      fromString.put (OUT.arxmlStringValue, OUT);
      fromString.put (INOUT.arxmlStringValue, INOUT);
   }

   public static ArgumentDirectionEnum fromStringValue (String value)
   {
      ArgumentDirectionEnum ret = fromString.get (value);

      if (ret != null)
      {
         return ret;
      }

      // Any unmatched text ends here. For example, "inout" gives "No enum const
      // ArgumentDirectionEnum.inout". A null value also lands here, because HashMap.get(null)
      // finds no entry.
      throw new IllegalArgumentException ("No enum const " + ArgumentDirectionEnum.class.getSimpleName () + "." + value);
   }
   
}
