/*
 * Holds two fixed JSON documents as Java strings and hands them out unchanged through two getters;
 * this class does no parsing, network or file access. One document is a paged list of orders, each
 * with its line products, optional shipment packages and placement fields. The other is a content
 * fragment describing a two-step returns page as named elements, plus a list that fixes their
 * display order. Any parsing happens outside this class, so the key names and value types inside
 * these literals are what that parsing code must match. The two strings share nothing, and the
 * getters can be called in any order and any number of times.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

/**
 * A plain holder with no constructor logic. Both field initialisers are constant expressions made
 * only of joined string literals, so no joining happens at run time and every instance refers to
 * the same interned texts rather than its own copies. Such a constant is stored as a single
 * class-file string, which the JVM limits to 65535 bytes in modified UTF-8, so adding many more
 * entries to either literal can stop the class from compiling. The fields are private and not
 * final, but nothing in this class reassigns them, so each getter returns the same text for the
 * whole life of an instance.
 */
public class MockDataModel {

    /**
     * A paged order-history response: header fields sit beside an order array of eleven entries,
     * and all eleven have the same id, total and status. Every scalar is a JSON string, including
     * the counts, the total and the word true, so readers must convert them. Each entry has an
     * eleven-item products list in which product ids repeat. Seven entries add a packages array of
     * one to three packages, each with its own products sublist; the other four omit the key, so
     * parsing code must handle it being missing rather than empty. Dates come in three shapes:
     * date only, date and time separated by a space, and ISO-8601 with a trailing Z.
     */
    private String orderMockData = "{\n" +
            "\"recordSetCount\": \"26\",\n" +
            "\t\"resourceId\": \"https://www.test2.northfield.example:443/wcs/resources/store/11352/order/@history?pageNumber=0&pageSize=10\",\n" +
            "\t\"urlGroupName\": \"orderSummary\",\n" +
            "\t\"recordSetStartNumber\": \"0\",\n" +
            "\t\"resourceName\": \"order\",\n" +
            "\t\"recordSetTotal\": \"26\",\n" +
            "\t\"recordSetComplete\": \"true\",\n" +
            "\"order\":[\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\n" +
            "\"packages\":[\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.101\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129343\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952228\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"}\n" +
            "]}],\n" +
            "\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\n" +
            "\"packages\":[\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]}],\n" +
            "\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\n" +
            "\"packages\":[\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.101\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129343\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952228\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"}\n" +
            "]}],\n" +
            "\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\n" +
            "\"packages\":[\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.101\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129343\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952228\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"}\n" +
            "]}],\n" +
            "\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\n" +
            "\"packages\":[\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.101\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129343\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952228\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"}\n" +
            "]}],\n" +
            "\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\n" +
            "\"packages\":[\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]}],\n" +
            "\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\n" +
            "\"packages\":[\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.133\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "]},\n" +
            "\n" +
            "{\"estimatedDeliveryDate\":\"2022-10-04 13:15:31.101\",\"products\":[\n" +
            "\n" +
            "{\"productId\":\"1129343\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952228\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"}\n" +
            "]}],\n" +
            "\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"},\n" +
            "\n" +
            "\n" +
            "{\"comments\":\"CLOSED\",\"grandTotal\":\"30.98\",\"orderEstimatedDeliveryDate\":\"2022-10-07\",\"orderId\":\"401036209\",\"orderTrackingStatus\":\"Dispatched\",\n" +
            "\n" +
            "\"products\":[\n" +
            "{\"productId\":\"1129342\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10114819?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Bausch \\u0026 Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productId\":\"952227\",\"productImageUrl\":\"https://images.northfield.example/is/image/Northfield/10090720?wid\\u003d45\\u0026hei\\u003d60\\u0026op_sharpen\\u003d1\",\"productName\":\"Homecraft Prima Outdoor Grab Rail - 45cm\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10114819?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10242147?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129343\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10252853?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129344\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10238575?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129345\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10223149?wid=45&hei=60&op_sharpen=1\",\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\", \"productId\": \"1129342\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "\n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10210464?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129342\",\"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"},\n" +
            "            \n" +
            "{\"productImageUrl\": \"https://images.northfield.example/is/image/Northfield/10239579?wid=45&hei=60&op_sharpen=1\",\n" +
            "\"productId\": \"1129346\", \"productName\": \"Bausch & Lomb Ocuvite Eye Vitamin and Mineral Food Supplement Complete 60 Soft Gels\"}\n" +
            "],\n" +
            "\"placedDate\":\"2022-10-04T12:15:31.271Z\",\"storeUniqueID\":\"11352\"}\n" +
            "]}";
    //AEM DATA MODEL
    private String aemMockData = "{\n" +
            "\t\"elementsOrder\": [\"description\", \"step1_heading\", \"step1_heading_colour\", \"step1_description\", \"step1_button_text\", \"step1_button_link\", \"step2_heading\", \"step2_heading_colour\", \"step2_description\", \"step2_button_text\", \"step2_button_link\", \"step2_additional_text\", \"footnote\"],\n" +
            "\t\"elements\": {\n" +
            "\t\t\"step1_button_text\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 1 Button Text\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"Download Returns Form\"\n" +
            "\t\t},\n" +
            "\t\t\"step2_heading\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 2 Heading\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"Step 2\"\n" +
            "\t\t},\n" +
            "\t\t\"step2_button_text\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 2 Button Text\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"Royal Mail Returns Portal item\"\n" +
            "\t\t},\n" +
            "\t\t\"description\": {\n" +
            "\t\t\t\":type\": \"text/html\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Returns Description\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"<p>You can return unwanted items within 35* days for a refund or replacement.&nbsp;</p>\\n<p>&nbsp;</p>\\n<p>Returning your item to a Northfield store will allow us to speed up the process of your refund or replacement. Take the item(s) &amp; order number located on your confirmation email to any Northfield store. A store colleague will request to see your email so remember to have it with you.</p>\\n<p>&nbsp;</p>\\n<p>We reserve the right to refuse an exchange or refund if goods are not returned in a saleable condition or are damaged.</p>\\n<p>&nbsp;</p>\\n<p>All returns are evaluated before being processed.</p>\\n<p>&nbsp;</p>\\n<p>Unless faulty, medicines, food, personalised gifts or cosmetics products which have been opened cannot be refunded or exchanged.</p>\\n\"\n" +
            "\t\t},\n" +
            "\t\t\"footnote\": {\n" +
            "\t\t\t\":type\": \"text/html\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Footnote Text\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"<p>Please ask for proof of postage from the Post Office. Please note that a refund can take up to 14 days to be processed back onto your card by your bank.</p>\\n<p>&nbsp;</p>\\n<p>*28 days for items despatched directly from the supplier, Items delivered direct from a supplier cannot be returned to Northfield, please see the paperwork you received with the order on how to returns these items.</p>\\n\"\n" +
            "\t\t},\n" +
            "\t\t\"step1_heading\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 1 Heading\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"Step 1\"\n" +
            "\t\t},\n" +
            "\t\t\"step2_button_link\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 2 Button Link\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"https://www.royalmail.com/track-my-return/create/2239\"\n" +
            "\t\t},\n" +
            "\t\t\"step2_additional_text\": {\n" +
            "\t\t\t\":type\": \"text/html\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 2 Additional Text\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"<p>Please ask for proof of postage from the Post Office.&nbsp;</p>\\n\"\n" +
            "\t\t},\n" +
            "\t\t\"step2_heading_colour\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 2 Heading Colour\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"#05054B\"\n" +
            "\t\t},\n" +
            "\t\t\"step1_button_link\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 1 Button Link\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"https://www.northfield.example/blueprint/servlet/resource/blob/1425704/d36097e90286045d5049e6149237de28/uk-returns-form-data.pdf\"\n" +
            "\t\t},\n" +
            "\t\t\"step1_description\": {\n" +
            "\t\t\t\":type\": \"text/html\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 1 Description\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"<p>You can also return any items to us free of charge, just ensure you complete a returns form, you must include this form in the parcel with the item(s).</p>\\n\"\n" +
            "\t\t},\n" +
            "\t\t\"step2_description\": {\n" +
            "\t\t\t\":type\": \"text/html\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 2 Description\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"<p>Go to the Royal Mail returns portal using the button below and print off a returns label, attach it to the parcel and then take it to your local Post Office.</p>\\n\"\n" +
            "\t\t},\n" +
            "\t\t\"step1_heading_colour\": {\n" +
            "\t\t\t\":type\": \"string\",\n" +
            "\t\t\t\"dataType\": \"string\",\n" +
            "\t\t\t\"title\": \"Step 1 Heading Colour\",\n" +
            "\t\t\t\"multiValue\": false,\n" +
            "\t\t\t\"value\": \"#05054B\"\n" +
            "\t\t}\n" +
            "\t},\n" +
            "\t\"description\": \"\",\n" +
            "\t\"title\": \"UK\",\n" +
            "\t\"uuid\": \"98952042-314a-48da-8445-256b5499ee3f\",\n" +
            "\t\"id\": \"a3ea1298-2c14-487e-9632-c7d9e5de2a5a\",\n" +
            "\t\"fragments\": []\n" +
            "}";

    /**
     * Returns the content-fragment text held in aemMockData, not the order list, despite the word
     * Order in the method name. In that JSON, elementsOrder names thirteen elements, and the
     * elements object is keyed by those same thirteen names in a different sequence. The display
     * order therefore has to come from elementsOrder and not from key iteration. Each element
     * carries a :type of either string or text/html, along with dataType, title, a multiValue flag
     * that is false throughout, and the value itself. The step heading colour elements hold hex
     * colour text, and the button link elements hold absolute addresses.
     */
    public String getAemOrderMockData() {
        // Values typed text/html contain HTML paragraphs with entities such as non-breaking
        // spaces, so they must be rendered as markup rather than shown raw. Inside those values
        // the Java source writes a doubled backslash before n, which leaves a backslash-n pair in
        // the runtime string, and a JSON parser turns that pair into a newline within the HTML.
        // The plain newline and tab escapes between tokens become real whitespace, which JSON
        // ignores. The top-level fragments array is empty, so no nested fragments need resolving.
        return aemMockData;
    }

    /**
     * Returns the order-history text exactly as initialised. Some product entries write certain
     * characters in names and image addresses as JSON backslash-u escapes, while other entries
     * write the same characters literally. The doubled backslash in the Java source keeps each
     * escape intact in the runtime string, because Java itself only resolves a backslash-u
     * sequence preceded by an odd number of backslashes. A standard JSON parser then gives
     * identical names and addresses for both forms. Keys also appear in varying order and with
     * varying spacing from entry to entry, which parsing ignores, so only code that compares raw
     * text would see a difference.
     */
    public String getOrderMockData() {
        // Returns the field itself, not a copy. Java strings are immutable, so a caller cannot
        // change what later calls or other callers receive.
        return orderMockData;
    }


}
